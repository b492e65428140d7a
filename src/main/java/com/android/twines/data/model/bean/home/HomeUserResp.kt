/*
 * Carries one user entry of a home listing, adding introduction, distance, email, like and online
 * fields on top of BaseUserInfo. likeCount and isOnline are var, so they can change after parsing.
 */
package com.android.twines.data.model.bean.home

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserResp(
    @Json(name = "appIntroduction")
    val appIntroduction: AppIntroduction,  //主页介绍
    @Json(name = "distance")
    val distance: Int,  //距离
    @Json(name = "email")
    val email: String,
    @Json(name = "likeCount")
    var likeCount: Int,
    @Json(name = "searchLike")
    val searchLike: String,
    @Json(name = "userIdentity")
    val userIdentity: Int,
    @Json(name = "userName")
    val userName: String,
    @Json(name = "isOnline")
    var isOnline: Boolean

) : BaseUserInfo()
