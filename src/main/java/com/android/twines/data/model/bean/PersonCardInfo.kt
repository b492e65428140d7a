/*
 * Holds one person's card as parsed from JSON by a Moshi-generated adapter: pictures, an optional
 * sound card and its length, time slots, an optional schedule, and flags for which contact modes
 * and views are allowed. The one behaviour in it turns the listed fee and its charging method into
 * the number of diamonds the viewer pays.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

/**
 * Most fields default when their key is absent, but pics has no default and is non-null, so a
 * missing or null pics fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PersonCardInfo(
    @Json(name = "applyStatus")
    val applyStatus: Int = 0,
    @Json(name = "feeDiamond")
    val feeDiamond: Int = 0,
    @Json(name = "feeDiamondMethod")
    val feeDiamondMethod: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "introduction")
    val introduction: String = "",
    @Json(name = "isOnlyAuthenticatedUserCanView")
    val isOnlyAuthenticatedUserCanView: Boolean = false,
    @Json(name = "isOnlyVIPUserCanListen")
    val isOnlyVIPUserCanListen: Boolean = false,
    @Json(name = "isPassed")
    val isPassed: Int = 0,
    @Json(name = "isReview")
    val isReview: Boolean = false,
    @Json(name = "isScheduleNow")
    val isScheduleNow: Boolean = false,
    @Json(name = "isShowAppointmentCard")
    val isShowAppointmentCard: Boolean = false,
    @Json(name = "isSupportMessageChat")
    val isSupportMessageChat: Boolean = false,
    @Json(name = "isSupportOfflineActive")
    val isSupportOfflineActive: Boolean = false,
    @Json(name = "isSupportRandomMatch")
    val isSupportRandomMatch: Boolean = false,
    @Json(name = "isSupportVideoCall")
    val isSupportVideoCall: Boolean = false,
    @Json(name = "isSupportVoiceCall")
    val isSupportVoiceCall: Boolean = false,
    @Json(name = "pics")
    val pics: List<Pic>,
    @Json(name = "soundCardPath")
    val soundCardPath: String?,
    @Json(name = "soundCardTime")
    val soundCardTime: Int = 0,
    @Json(name = "timeSlots")
    val timeSlots: List<TimeSlot> = arrayListOf(),
    @Json(name = "userId")
    val userId: Int = 0,
    @Json(name = "schedule")
    val schedule: Schedule?,
    @Json(name = "isExistPrivacyPic")
    val isExistPrivacyPic: Boolean = false,
) {
    // Method 1 charges the full fee, method 3 half of it (rounded); any other method is free.
    fun myFeeDiamond(): Int = when (feeDiamondMethod) {
        1 -> feeDiamond
        // Dividing by 2.0 keeps the half, and roundToInt rounds it up: a fee of 5 gives 2.5 and
        // then 3, where integer division would give 2.
        3 -> (feeDiamond / 2.0).roundToInt()
        else -> 0
    }
}
