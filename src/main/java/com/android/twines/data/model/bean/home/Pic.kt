/*
 * Holds one picture record with its own id, a userId, an appIntroductionId, a public flag and a
 * reportPic string, and the constructor requires every field.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pic(
    @Json(name = "appIntroductionId")
    val appIntroductionId: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "isPublic")
    val isPublic: Boolean,
    @Json(name = "reportPic")
    val reportPic: String,
    @Json(name = "userId")
    val userId: Int
)
