/*
 * Immutable request body for checking an account: login type, phone area code, and phone number or
 * email address.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAccountReq(
        /**
         * 登陆类型
         */
        val loginType: Int,
        /**
         * 手机区号
         */
        val areaCode: String,
        /**
         * 手机号码 或者 邮箱地址
         */
        val loginAccount: String
)
