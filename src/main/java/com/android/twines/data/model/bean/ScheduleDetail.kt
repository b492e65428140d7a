/*
 * Holds one schedule's detail record, mapped from JSON keys by @Json names, with a Moshi adapter
 * generated from the @JsonClass annotation. Every property has a default, so missing keys yield 0
 * or an empty string.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ScheduleDetail
/**
 * scheduleName is the only var, so it is the one property that can change after construction, and
 * equals and hashCode include it.
 */
constructor(
    @Json(name = "applyUserId") val applyUserId: Long = 0,
    @Json(name = "applyUserName") val applyUserName: String = "",
    @Json(name = "avatar") val avatar: String = "",
    @Json(name = "endTime") val endTime: String = "",
    @Json(name = "expectedGoldCoin") val expectedGoldCoin: Int = 0,
    @Json(name = "expense") val expense: Int = 0,
    @Json(name = "invitedUserId") val invitedUserId: Long = 0,
    @Json(name = "invitedUserName") val invitedUserName: String = "",
    @Json(name = "feeDiamondMethod") val feeDiamondMethod: Int = 0,
    @Json(name = "paymentModelDescription") val paymentModelDescription: String = "",
    @Json(name = "remark") val remark: String = "",
    @Json(name = "scheduleId") val scheduleId: Int = 0,
    @Json(name = "scheduleName") var scheduleName: String = "",
    @Json(name = "selfExpense") val selfExpense: Int = 0,
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "status") val status: Int = 0,
    @Json(name = "userStatus") val userStatus: Int = 0,

) : Serializable {

}
