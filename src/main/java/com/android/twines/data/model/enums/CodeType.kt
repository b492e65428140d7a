package com.android.twines.data.model.enums

/**
 * 验证码用途
 */
enum class CodeType(val type: Int) {
    /**
     * Here type equals the ordinal, 0 through 4, in declaration order.
     */
    Register(0),                 //注册;
    Login(1),                    //登录;
    ForgetPassword(2),           //忘记密码；
    Authentication(3),           //认证；
    BindAccount(4),              //绑定账号;
}
