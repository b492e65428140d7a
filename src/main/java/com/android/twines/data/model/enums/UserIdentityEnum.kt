package com.android.twines.data.model.enums

/**
 *** 用户身份，0：非会员，1：普通会员，2：身份验证，3：VIP会员,
 */
enum class UserIdentityEnum(val type: Int) {
    /**
     * Codes rise with membership level, from None(0) up to VipUser(3).
     */
    None(0),          //非会员;
    GeneralUser(1),   //普通会员；
    IdentityUser(2),  //身份验证；
    VipUser(3),       //VIP会员；
}
