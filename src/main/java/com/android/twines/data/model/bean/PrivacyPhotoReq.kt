/*
 * Holds a userId, photoType and reason; no property has a default, so each must be supplied.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPhotoReq(
    @Json(name = "userId")
    val userId: Long,
    @Json(name = "photoType")
    val photoType: Int,
    @Json(name = "reason")
    val reason: String,
)
