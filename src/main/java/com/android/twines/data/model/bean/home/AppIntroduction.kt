/*
 * Holds an immutable record decoded from JSON by Moshi, where each constructor property is read
 * from the JSON key of the same name and the nested pics and timeSlots arrays are decoded into
 * lists of Pic and TimeSlot. The class has no logic of its own beyond data-class equality, copy
 * and toString.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time. Every property except
 * soundCardPath is non-null and has no default, so a JSON object that lacks one of those keys, or
 * holds null for one, fails with JsonDataException instead of producing an instance.
 */
@JsonClass(generateAdapter = true)
data class AppIntroduction(
    @Json(name = "applyStatus")
    val applyStatus: Int,
    @Json(name = "feeDiamond")
    val feeDiamond: Int,
    @Json(name = "feeDiamondMethod")
    val feeDiamondMethod: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "introduction")
    val introduction: String,
    @Json(name = "isOnlyAuthenticatedUserCanView")
    val isOnlyAuthenticatedUserCanView: Boolean,
    @Json(name = "isOnlyVIPUserCanListen")
    val isOnlyVIPUserCanListen: Boolean,
    @Json(name = "isPassed")
    val isPassed: Int,
    @Json(name = "isReview")
    val isReview: Boolean,
    @Json(name = "isScheduleNow")
    val isScheduleNow: Boolean,
    @Json(name = "isShowAppointmentCard")
    val isShowAppointmentCard: Boolean,
    @Json(name = "isSupportMessageChat")
    val isSupportMessageChat: Boolean,
    @Json(name = "isSupportOfflineActive")
    val isSupportOfflineActive: Boolean,
    @Json(name = "isSupportRandomMatch")
    val isSupportRandomMatch: Boolean,
    @Json(name = "isSupportVideoCall")
    val isSupportVideoCall: Boolean,
    @Json(name = "isSupportVoiceCall")
    val isSupportVoiceCall: Boolean,
    @Json(name = "pics")
    val pics: List<Pic>,
    @Json(name = "soundCardPath")
    val soundCardPath: String?,
    @Json(name = "soundCardTime")
    val soundCardTime: Int,
    @Json(name = "timeSlots")
    val timeSlots: List<TimeSlot>,
    @Json(name = "userId")
    val userId: Int
)
