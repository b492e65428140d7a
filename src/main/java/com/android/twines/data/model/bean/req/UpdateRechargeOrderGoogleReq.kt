package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * All five strings are required; none may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class UpdateRechargeOrderGoogleReq(
    val transactionId: String,
    val resultCode: String,
    val productId: String, //商品Id
    val googleOrderNo: String,
    val token: String
)
