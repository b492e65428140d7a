/*
 * Holds one schedule entry decoded from JSON by Moshi, pairing the applying and invited users with
 * times as strings, cost figures and a status code; only canEdit is mutable, so it can be set
 * after parsing.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulePageBean (
    @Json(name = "applyUserId") val applyUserId: Long = 0,
    @Json(name = "applyUserName") val applyUserName: String = "",
    @Json(name = "datingUserInfo") val datingUserInfo: DatingUserInfo,
    @Json(name = "endTime") val endTime: String = "",
    @Json(name = "expectedGoldCoin") val expectedGoldCoin: Int = 0,
    @Json(name = "expense") val expense: Int = 0,
    @Json(name = "feeDiamondMethod") val feeDiamondMethod: Int = 0,
    @Json(name = "invitedUserId") val invitedUserId: Long = 0,
    @Json(name = "invitedUserName") val invitedUserName: String = "",
    @Json(name = "remark") val remark: String = "",
    @Json(name = "scheduleId") val scheduleId: Int = 0,
    @Json(name = "scheduleName") val scheduleName: String = "",
    @Json(name = "selfExpense") val selfExpense: Int = 0,
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "status") val status: Int = 0,
    var canEdit: Boolean = false
)
