package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType
import com.squareup.moshi.JsonClass

/**
 * registerChannel has a default but is not last, so callers that omit it must pass code by name.
 */
@JsonClass(generateAdapter = true)
data class RegisterByPhoneReq(
    /**手机号*/
    val phoneNo: String,
    /**登录密码*/
    val password: String,
    /**国家编码 比如CN*/
    val countryCode: String,
    /**区域编码 比如 86*/
    val areaCode: String,
    /**系统语言 app当前语言*/
    val appLanguageCode: String,
    /**注册渠道 自己定义的渠道标识*/
    val registerChannel: Int = RegisterChannelType.Android.type,
    /**手机验证码*/
    val code: String
)
