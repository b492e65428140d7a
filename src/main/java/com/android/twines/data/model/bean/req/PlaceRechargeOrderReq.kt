/*
 * Request body for placing a recharge order, read and written by a generated Moshi adapter; only
 * productId and countryCode lack defaults, so JSON must supply them.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RechargeTypeEnum
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRechargeOrderReq(
    val productId: String,
    val countryCode: String,
    val price: Double? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val rechargeType: Int = RechargeTypeEnum.GooglePay.type,
    val platformType: Int = 1,
)
