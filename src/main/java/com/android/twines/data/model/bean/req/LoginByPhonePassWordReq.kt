/*
 * Holds three required strings, areaCode, phoneNo and passWord, read and written through Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByPhonePassWordReq(
        val areaCode: String,
        val phoneNo: String,
        val passWord: String
)
