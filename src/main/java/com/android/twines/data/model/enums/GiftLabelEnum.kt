package com.android.twines.data.model.enums

/**
 * 礼物标签，0：无，10：通话中，20：聊天中，90：都可以
 */
enum class GiftLabelEnum(val type: Int) {
    /**
     * Codes step by 10, and All uses 90 rather than the next step, 30.
     */
    None(0),      //无;
    Calling(10),  //通话中;
    Chat(20),     //聊天中；
    All(90),      //都可以；
}
