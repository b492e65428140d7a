/*
 * Holds a schedule ID with new start and end times and a remark.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditScheduleReq (
    val scheduleId:Int,
    val startTime:String,
    val endTime:String,
    val remark:String
)
