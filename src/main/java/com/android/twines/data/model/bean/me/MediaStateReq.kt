/*
 * Pairs a numeric id with a public flag, read and written as JSON by Moshi under the same names.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaStateReq(
    @Json(name = "id")
    val id: Long,
    @Json(name = "isPublic")
    val isPublic: Boolean
)
