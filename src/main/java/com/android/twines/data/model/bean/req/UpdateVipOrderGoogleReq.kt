/*
 * Holds five required, non-null string fields, read and written as JSON by its Moshi adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVipOrderGoogleReq(
    val transactionId: String,
    val resultCode: String,
    val productId: String,
    val googleOrderNo: String,
    val token: String,
)
