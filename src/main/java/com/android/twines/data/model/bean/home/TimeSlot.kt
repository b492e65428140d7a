/*
 * Holds one time slot tied to an appIntroductionId and userId. It keeps the start and end dates as
 * raw strings and onlineType and periodType as integer codes, and all seven fields are required by
 * the constructor.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "appIntroductionId")
    val appIntroductionId: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "introductionEndDate")
    val introductionEndDate: String,
    @Json(name = "introductionStartDate")
    val introductionStartDate: String,
    @Json(name = "onlineType")
    val onlineType: Int,
    @Json(name = "periodType")
    val periodType: Int,
    @Json(name = "userId")
    val userId: Int
)
