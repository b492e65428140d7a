/*
 * Request body for OAuth login: email and countryCode may be null, and the other fields are
 * required.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByOauthReq(
    var openId: String,
    val email: String?, //可能为空
    var countryCode: String?,
    var appLanguageCode: String,
    var loginType: Int,
    var registerChannel: Int,
    var isLoginByOauth: Boolean,
)
