package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time; absent JSON keys take the defaults below.
 */
@JsonClass(generateAdapter = true)
data class DiamondRechargeSettingBean(
    //货币金额
    var currencyAmount: Double = 0.0,

    //货币符号
    var currencySymbol: String?,

    //货币代码
    var currencyCode: String = "",

    //钻石数额
    val diamondsAmount: Int = 0,

    //赠送免费钻石数额
    val giveFreeDiamondsAmount: Int = 0,

    //充值金额ID
    val id: Int = 0,

    //商品ID
    val productId: String = "",

    //购买钻石标签
    val purchaseDiamondLabel: String = "",

    //钻石选择类型
    val rechargeType: Int = 0,

    //钻石选择状态(0、可选该档 1、不可选该档)
    val status: Int = 0,

    //0:普通用户;1. 0钻充值用户;2:有钻用户;3:老用户彻底转化;
    val userIdentityType: Int = 0
)
