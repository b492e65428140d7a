/*
 * Paged list of schedule entries with a total count, the entries and a page number; Moshi decodes
 * it with a generated adapter.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleRecordBean (
    @Json(name = "count") val count: Int = 0,
    @Json(name = "data") val data:  List<SchedulePageBean>,
    @Json(name = "page") val page: Int = 1
)
