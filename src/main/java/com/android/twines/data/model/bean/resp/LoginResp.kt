/*
 * Moshi-mapped login result: a token defaulting to empty, and user info with no default.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.UserInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResp(
    val token: String = "",
    val userInfo: UserInfo
)
