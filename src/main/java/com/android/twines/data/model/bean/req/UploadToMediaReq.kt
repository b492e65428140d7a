/*
 * Describes one media item as JSON: two flags, a media type code, two picture paths and a video
 * time. Only vaguePic may be null, and each @Json name equals its property name, so the JSON keys
 * match the Kotlin names.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadToMediaReq(
    /**
     * 是否设置为封面
     */
    @Json(name = "isCover")
    val isCover: Boolean,
    /**
     * 是否公开
     */
    @Json(name = "isPublic")
    val isPublic: Boolean,
    /**
     * 媒体类型
     */
    @Json(name = "mediaType")
    val mediaType: Int,
    /**
     * 高清图路径
     */
    @Json(name = "reportPic")
    val reportPic: String,
    /**
     * 模糊图路径
     */
    @Json(name = "vaguePic")
    val vaguePic: String?,
    /**
     * 视频时长
     */
    @Json(name = "videoTime")
    val videoTime: Int
)
