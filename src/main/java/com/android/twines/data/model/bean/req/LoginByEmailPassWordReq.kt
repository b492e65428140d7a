/*
 * Login request body pairing an email with a password, converted by Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByEmailPassWordReq(
    val email: String,
    val passWord: String
)
