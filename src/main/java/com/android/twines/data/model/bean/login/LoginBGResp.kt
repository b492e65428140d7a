/*
 * Holds one required object read from JSON: a filePath string, an integer fileType and a
 * firstFramePath string.
 */
package com.android.twines.data.model.bean.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBGResp(
    @Json(name = "filePath")
    val filePath: String,
    @Json(name = "fileType")
    val fileType: Int,
    @Json(name = "firstFramePath")
    val firstFramePath: String
)
