/*
 * Holds a user's avatar, IM user ID, nickname and numeric user ID, all with defaults, so JSON may
 * omit any key.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingUserInfo(
    @Json(name = "avatar") val avatar: String = "",
    @Json(name = "imUserId") val imUserId: String = "",
    @Json(name = "nickName") val nickName: String = "",
    @Json(name = "userId") val userId: Long = 0
)
