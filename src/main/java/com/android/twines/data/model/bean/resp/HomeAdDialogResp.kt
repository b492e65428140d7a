/*
 * Holds the twelve values of an ad dialog response, each required and none with a default.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use a dedicated JsonAdapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class HomeAdDialogResp(
    val id: Int,
    val jumpType: Int,  // 跳转类型
    val link: String,  // 跳转链接
    val padPicture: String,
    val pcPicture: String,
    val picture: String,
    val showPageType: Int, // 出现页面
    val sort: Int,  // 排序
    val startDate: String,  // 开始时间
    val status: Int,  // 状态
    val title: String,  // 标题
    val userPushIdentityType: Int,
)
