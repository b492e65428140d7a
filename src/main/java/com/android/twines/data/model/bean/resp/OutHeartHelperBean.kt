/*
 * Paged response wrapper holding a total count, one page of HeartHelperBean items and the page
 * number, each with a default when absent.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutHeartHelperBean(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "data") val data: List<HeartHelperBean> = arrayListOf(),
    @Json(name = "page") val page: Int = 0
)
