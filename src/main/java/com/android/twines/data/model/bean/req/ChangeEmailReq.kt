/*
 * Mutable request body carrying a new login or registration email plus code and codeType.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//修改邮箱-接口请求类
//更换登录\注册邮箱
data class ChangeEmailReq(
    var email: String,//新邮箱
    var code: String,
    var codeType:Int
)
