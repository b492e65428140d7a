package com.android.twines.data.model.enums

/**
 * Ordinal and type agree only up to REJECT_SELF, so convert by type.
 */
enum class CallStatusType(val type: Int) {
    NOTHING(0),//空闲中
    CALL_OUT(1),//呼出中
    CALL_IN(2),//呼入中
    CALLING(3),//通话中
    BUSY(4),//对方忙
    TIME_OUT(5),//呼叫超时
    REJECT_SELF(6),//拒绝(自己)
    REJECT_OTHER(11),//拒绝(对方)
    HANG_OFF(7),//挂断
    NO_ANSWER(8),//无人接听
    ERROR(9),//出错
    JOIN_GROUP_VOICE(10)//通话中的话，邀请语音
}
