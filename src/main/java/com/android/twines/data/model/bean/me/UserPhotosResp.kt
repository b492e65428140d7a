/*
 * Holds one entry of a user's media as received from JSON. Every field except sourceFileId has a
 * default, so UserPhotosRespJsonAdapter can build it from partial input.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * sourceFileId has no default, so the constructor must always receive it, though null is accepted.
 */
@JsonClass(generateAdapter = true)
data class UserPhotosResp(
    // 图片ID
    @Json(name = "fileId") val fileId: String = "",
    // 是否为封面图
    @Json(name = "isCover") var isCover: Boolean = false,
    // 是否公开
    @Json(name = "isPublic") var isPublic: Boolean = false,
    // 是否审核通过
    @Json(name = "isReview") val isReview: Boolean = false,
    //媒体类型
    @Json(name = "mediaType") val mediaType: Int = 0,
    // 图片编号
    @Json(name = "picId") val picId: Long = 0,
    // 视频时长
    @Json(name = "videoTime") val videoTime: Int = 0,
    //  封面视频图片
    @Json(name = "sourceFileId") val sourceFileId: String?
)
