/*
 * Describes one user photo for Moshi; size, URL and id have defaults, while title is nullable with
 * no default.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhoto(
    @Json(name = "fileSize")
    val fileSize: Int = 0,
    @Json(name = "fileUrl")
    val fileUrl: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String?
)
