/*
 * Wraps one required, mutable string, qrcodeContent, for Moshi serialization.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanRQCodeReq(
    var qrcodeContent : String
)
