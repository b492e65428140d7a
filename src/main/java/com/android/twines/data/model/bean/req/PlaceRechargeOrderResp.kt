/*
 * Recharge order reply whose two fields both have defaults, so either may be absent.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRechargeOrderResp(

    val transactionId: String = "",

    val status: Int = 0
)
