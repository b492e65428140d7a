/*
 * Carries a schedule entry along with the names of both the applying and the invited user, and
 * Moshi fills it through the @Json keys. User ids here are Long, unlike the Int ids in Schedule.
 * canEdit has no @Json key and is mutable, and it stays false unless the JSON supplies it.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleBean(
    @Json(name = "applyUserId")
    val applyUserId: Long = 0,
    @Json(name = "applyUserName")
    val applyUserName: String = "",
    @Json(name = "endTime")
    val endTime: String = "",
    @Json(name = "invitedUserId")
    val invitedUserId: Long = 0,
    @Json(name = "invitedUserName")
    val invitedUserName: String = "",
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "scheduleId")
    val scheduleId: Int = 0,
    @Json(name = "scheduleName")
    val scheduleName: String = "",
    @Json(name = "startTime")
    val startTime: String = "",
    var canEdit: Boolean = false
)
