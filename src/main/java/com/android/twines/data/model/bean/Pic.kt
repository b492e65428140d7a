/*
 * Holds one picture record with ids, a public flag and a reportPic string; every property has a
 * default, so JSON missing any key still builds.
 */
package com.android.twines.data.model.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets the record be passed between Android components through a Bundle or Intent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Pic(
        @Json(name = "appIntroductionId")
        val appIntroductionId: Int = 0, // 0
        @Json(name = "id")
        val id: Int = 0, // 0
        @Json(name = "isPublic")
        val isPublic: Boolean = false, // false
        @Json(name = "reportPic")
        val reportPic: String = "",
        @Json(name = "userId")
        val userId: Int = 0 // 0
) : Parcelable
