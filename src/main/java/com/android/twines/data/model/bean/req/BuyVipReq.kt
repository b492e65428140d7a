/*
 * Moshi-serializable purchase data: product and user ids, currency symbol and code, unit price,
 * client platform and recharge way.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RechargeTypeEnum
import com.squareup.moshi.JsonClass

/**
 * platformType defaults to 1 and recharegeWay to RechargeTypeEnum.GooglePay.type, so callers may
 * leave both out.
 */
@JsonClass(generateAdapter = true)
data class BuyVipReq(
    val productId: String,

    val userId: String,

    //货币符号(人民币符号/美元符号)
    val  currencySymbol: String,

    //货币编码(CNY/USD)
    val currencyCode: String,

    //单价
    val price: Double,

    //客户端类型(1-Android 2-IOS)
    val platformType: Int = Integer.parseInt("1"),

    //充值方式
    val recharegeWay: Int = RechargeTypeEnum.GooglePay.type,
)
