/*
 * Moshi-mapped upload result: a nullable blur file id, plus duration, file id and media type that
 * default to zero or empty.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaUploadResp(
    @Json(name = "blurFileId")
    val blurFileId: String?,

    @Json(name = "duration")
    val duration: Int=0,

    @Json(name = "fileId")
    val fileId: String="",

    @Json(name = "mediaType")
    val mediaType: Int=0
)
