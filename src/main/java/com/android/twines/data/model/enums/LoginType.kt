package com.android.twines.data.model.enums

/**
 * Type equals the ordinal, 0 through 9, in declaration order.
 */
enum class LoginType(val type: Int) {
    Other(0),        //其它方式
    Account(1),      //账号密码
    Phone(2),        //手机验证码
    Email(3),        //邮箱
    Google(4),       //Google
    FaceBook(5),     //FaceBook
    Twitter(6),      //Twitter
    AppleID(7),      //AppleID
    QRCode(8),       //二维码
    SDKLogin(9),     //SDK统一登录
}
