/*
 * Holds one user record that Moshi decodes from JSON, where each property is read from the key
 * named in its Json annotation.
 */
package com.android.twines.data.model.bean.home

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects a missing or null key for any property without a default
 * except soundCardPath, which alone may be null.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendUserResp(
    @Json(name = "appIntroduction")
    val appIntroduction: AppIntroduction,
    @Json(name = "email")
    val email: String,
    @Json(name = "likeCount")
    val likeCount: Int,
    @Json(name = "searchLike")
    val searchLike: String,
    @Json(name = "soundCardPath")
    val soundCardPath: String?,
    @Json(name = "userIdentity")
    val userIdentity: Int,
    @Json(name = "userName")
    val userName: String
) : BaseUserInfo()
