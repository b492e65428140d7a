/*
 * Holds four required strings, areaCode, phoneNo, code and newPassWord, marked for a Moshi
 * JsonAdapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassWordByPhoneReq(
    var areaCode: String,
    var phoneNo: String,
    var code: String,
    var newPassWord: String
)
