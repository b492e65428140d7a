/*
 * Email registration request. registerChannel defaults to the Android channel type when a caller
 * or the JSON leaves it out.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterByEmailReq(
    val email:String,
    val password:String,
    val code:String,
    val countryCode:String,
    val appLanguageCode:String,
    val registerChannel:Int = RegisterChannelType.Android.type
)
