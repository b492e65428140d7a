/*
 * Mutable request body holding the old and new password.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePassWordReq(
        var oldPassWord: String,// 旧密码
        var newPassWord: String// 新密码
)
