/*
 * Push notification settings request, with a do-not-disturb window given as two strings.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationReq(
    var allowNotification: Boolean,// 是否开启推送总开关
    var isNoDisturbPush: Boolean, //是否开启免打扰
    var noDisturbStartTime: String,
    var noDisturbEndTime: String,
)
