/*
 * Carries email, verification code and new password for a reset request, with a generated Moshi
 * adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassWordByEmailReq(
    /**邮箱账号*/
    var email:String,
    /**验证码*/
    var code:String,
    /**新密码*/
    var newPassWord:String
)
