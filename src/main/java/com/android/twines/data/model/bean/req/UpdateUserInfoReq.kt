/*
 * Carries profile fields for a user-info update as JSON; only signatureInfo may be null.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserInfoReq(
    var avatar: String,
    var nickName: String,
    var birthday: String,
    var gender: String,
    var countryCode: String,
    var signatureInfo: String?,
    var moodStatusId: Int //心情状态
)
