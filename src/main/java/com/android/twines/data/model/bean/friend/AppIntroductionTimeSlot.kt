/*
 * Holds one introduction time window from JSON: start and end dates kept as raw strings, plus two
 * integer type codes.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIntroductionTimeSlot(
    @Json(name = "introductionEndDate") val introductionEndDate: String,
    @Json(name = "introductionStartDate") val introductionStartDate: String,
    @Json(name = "onlineType") val onlineType: Int,
    @Json(name = "periodType") val periodType: Int
)
