package com.android.twines.data.model.enums

/**
 * 注册渠道类型
 */
enum class RegisterChannelType(val type: Int) {
    Other(0),          //其他
    /**
     * Codes 4 to 7 match the same providers in LoginType.
     */
    IOS(1),            //IOS;
    Android(2),        //Android;
    Web(3),            //Web;
    Google(4),         //Google;
    Facebook(5),       //Facebook;
    Twitter(6),        //Twitter;
    AppleID(7),        //AppleID;
}
