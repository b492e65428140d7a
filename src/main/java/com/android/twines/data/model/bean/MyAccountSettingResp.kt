/*
 * Holds a user's account settings as decoded from JSON by a Moshi-generated adapter, with one
 * typed property and a fallback value for each key.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter gives any key missing from the JSON the default shown, so an absent flag
 * reads as true, absent times and language code as empty strings, and systemStyle and userId as
 * zero; an explicit JSON null for these non-null types makes decoding fail instead.
 */
@JsonClass(generateAdapter = true)
data class MyAccountSettingResp(
    @Json(name = "allowNotification") val allowNotification: Boolean = true,
    @Json(name = "appLanguageCode") val appLanguageCode: String = "",
    @Json(name = "isActiveApplyOn") val isActiveApplyOn: Boolean = true,
    @Json(name = "isChatMsgOn") val isChatMsgOn: Boolean = true,
    @Json(name = "isFollowSystem") val isFollowSystem: Boolean = true,
    @Json(name = "isFriendApplyOn") val isFriendApplyOn: Boolean = true,
    @Json(name = "isHideOnline") val isHideOnline: Boolean = true,
    @Json(name = "isNoDisturbPush") val isNoDisturbPush: Boolean = true,
    @Json(name = "isNotAllowSerarchByUid") val isNotAllowSerarchByUid: Boolean = true,
    @Json(name = "isSystemMsgOn") val isSystemMsgOn: Boolean = true,
    @Json(name = "isVideoCallOn") val isVideoCallOn: Boolean = true,
    @Json(name = "isVoiceCallOn") val isVoiceCallOn: Boolean = true,
    @Json(name = "noDisturbEndTime") val noDisturbEndTime: String = "",
    @Json(name = "noDisturbStartTime") val noDisturbStartTime: String = "",
    @Json(name = "systemStyle") val systemStyle: Int = 0,
    @Json(name = "userId") val userId: Long = 0L
)
