/*
 * Immutable request pairing a required email string with an Int type.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailReq(
    val email: String,
    val type: Int,
)
