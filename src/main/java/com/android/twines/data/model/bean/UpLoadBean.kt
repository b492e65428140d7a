/*
 * Pairs a type string with a list of strings; both are required.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpLoadBean(
    val type: String,
    val data: List<String>
)
