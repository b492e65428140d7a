/*
 * Request body holding an email, a merge flag and login details; registerChannel defaults to
 * RegisterChannelType.Android.type when not given.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MergeEmailReq(
        val email: String,
        val merge: Boolean,
        val openId: String,
        val countryCode: String?,
        val appLanguageCode: String,
        val loginType:Int,
        val registerChannel: Int = RegisterChannelType.Android.type,
)
