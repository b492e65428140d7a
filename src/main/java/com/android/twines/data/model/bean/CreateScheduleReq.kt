/*
 * Request body for creating a schedule, serialized by a Moshi adapter. All seven properties are
 * non-null and have no defaults, so the JSON must supply every key.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated CreateScheduleReqJsonAdapter rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class CreateScheduleReq(
    // 日程名
    @Json(name = "scheduleName")
    val scheduleName: String,
    // 开始时间
    @Json(name = "startTime")
    val startTime: String,
    // 结束时间
    @Json(name = "endTime")
    val endTime: String,
    // 备注
    @Json(name = "remark")
    val remark: String,
    // 平台类型
    @Json(name = "platformType")
    val platformType: Int,
    // 受邀人用户ID
    @Json(name = "invitedUserId")
    val invitedUserId: Long,
    // 受邀IM用户ID
    @Json(name = "invitedIMUserId")
    val invitedIMUserId: String)
