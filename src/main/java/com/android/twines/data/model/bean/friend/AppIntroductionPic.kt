/*
 * Holds one introduction picture: its public flag and picFile string, under same-named JSON keys.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIntroductionPic(
	@Json(name = "isPublic") val isPublic: Boolean,
	@Json(name = "picFile") val picFile: String
)
