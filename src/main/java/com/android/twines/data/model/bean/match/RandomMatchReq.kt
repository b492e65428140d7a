/*
 * Holds six required fields, written and read as one JSON object by its Moshi adapter.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomMatchReq(
    val gender: String,
    val minAge: Int,
    val maxAge: Int,
    val userType: Int,
    val callTypeEnum: Int,
    val imGroupIds: List<String>,
)
