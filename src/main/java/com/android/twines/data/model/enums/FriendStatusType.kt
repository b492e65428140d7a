package com.android.twines.data.model.enums

enum class FriendStatusType(val type: Int) {
    /**
     * Codes start at 1 with no 0 entry, so keep a default in mind.
     */
    APPLICATION_ADD_FRIEND(1),//申请添加好友
    ADD_FRIEND(2),            //添加好友
    DELETE_BY_FRIEND(3),      //好友删除了
    BLACK_BY_FRIEND(4),       //好友拉黑了
    CANCEL_BLACK_BY_FRIEND(5),//好友解除拉黑了
    FRIEND_INFO_CHANGE(6),    //好友信息变化
}
