/*
 * Holds one introduction record parsed from JSON: picture and time-slot lists, a diamond fee with
 * its method code, a sound card path and duration, the owner's user id, and a set of feature and
 * review flags. Its only behaviour is Moshi's mapping of each JSON key to one property.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIntroduction(
    @Json(name = "appIntroductionPics") val appIntroductionPics: List<AppIntroductionPic>,
    @Json(name = "appIntroductionTimeSlots") val appIntroductionTimeSlots: List<AppIntroductionTimeSlot>,
    @Json(name = "feeDiamond") val feeDiamond: Int,
    @Json(name = "FeeDiamondMethod") val FeeDiamondMethod: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "introduction") val introduction: String,
    @Json(name = "isHasReview") val isHasReview: Boolean,
    @Json(name = "isOnlyAuthenticatedUserCanView") val isOnlyAuthenticatedUserCanView: Boolean,
    @Json(name = "isOnlyVIPUserCanListen") val isOnlyVIPUserCanListen: Boolean,
    @Json(name = "isPassed") val isPassed: Int,
    @Json(name = "isReview") val isReview: Boolean,
    @Json(name = "isScheduleNow") val isScheduleNow: Boolean,
    @Json(name = "isShowAppointmentCard") val isShowAppointmentCard: Boolean,
    @Json(name = "isSupportMessageChat") val isSupportMessageChat: Boolean,
    @Json(name = "isSupportOfflineActive") val isSupportOfflineActive: Boolean,
    @Json(name = "isSupportRandomMatch") val isSupportRandomMatch: Boolean,
    @Json(name = "isSupportVideoCall") val isSupportVideoCall: Boolean,
    @Json(name = "isSupportVoiceCall") val isSupportVoiceCall: Boolean,
    @Json(name = "soundCardPath") val soundCardPath: String,
    @Json(name = "soundCardTime") val soundCardTime: Int,
    @Json(name = "userId") val userId: Int
)
