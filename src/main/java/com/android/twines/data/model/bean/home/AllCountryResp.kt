/*
 * Moshi model for one country entry. Every property has a default, so a key missing from the JSON
 * becomes empty text, zero or false; select has no @Json name and is mutable.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllCountryResp(
    @Json(name = "areaCode")
    val areaCode: String = "",
    @Json(name = "cnName")
    val cnName: String = "",
    @Json(name = "countryCode")
    val countryCode: String = "",
    @Json(name = "enName")
    val enName: String = "",
    @Json(name = "sortNo")
    val sortNo: Int = 0,
    @Json(name = "tcName")
    val tcName: String = "",
    var select: Boolean = false
)
