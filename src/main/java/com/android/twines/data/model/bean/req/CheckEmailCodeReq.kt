/*
 * Moshi-serialized request body pairing an email address and an integer type with a code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailCodeReq(val email: String,val type: Int,val code: String)
