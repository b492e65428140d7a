/*
 * Holds one time slot record that Moshi reads and writes under keys matching the property names.
 * Every property has a default, so a JSON object missing any key still builds.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "appIntroductionId")
    val appIntroductionId: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "introductionEndDate")
    val introductionEndDate: String = "",
    @Json(name = "introductionStartDate")
    val introductionStartDate: String = "",
    @Json(name = "onlineType")
    val onlineType: Int = 0,
    @Json(name = "periodType")
    val periodType: Int = 0,
    @Json(name = "userId")
    val userId: Int = 0
)
