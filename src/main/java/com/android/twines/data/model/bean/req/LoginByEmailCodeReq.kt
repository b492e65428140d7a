/*
 * Login request body carrying an email and a code, converted by Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByEmailCodeReq(
    val email: String,
    val code: String
)
