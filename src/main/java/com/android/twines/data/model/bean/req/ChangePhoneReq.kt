/*
 * Mutable request body carrying area code, target phone number, verification code and code type.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePhoneReq(
        var areaCode: String,// 手机区号
        var phoneNo: String,// 目标手机
        var code: String,// 验证码
        var codeType: Int// 验证码类型
)
