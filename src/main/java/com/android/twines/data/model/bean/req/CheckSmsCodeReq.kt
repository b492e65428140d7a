/*
 * Moshi-serialized request body pairing an area code and a phone number with a type and a code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckSmsCodeReq(
    val areaCode: String,
    val phoneNo: String,
    val type: Int,
    val code: String
)
