/*
 * Holds one VIP purchase option; @JsonClass has Moshi build its adapter, and every property except
 * currencySymbol has a default when its key is missing.
 */
package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipPurchaseBean(
    val id   : Int = 0,
    var currencyCode : String = "",
    var currencySymbol : String?,
    var currencyAmount : Double = 0.0,
    val recharegeWay : Int = 0, //支付通道
    val productId    : String = "",
    val productItemId    : String = "",
    val status : Int = 0,
    val validTimeType: Int = 0,
    val lifespanDays    : Int = 0,
    val renewalType    : Int = 0)
