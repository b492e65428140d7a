/*
 * Holds the filter and paging values for a home user query, with every field required;
 * HomeUserReqJsonAdapter reads and writes it as JSON.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserReq(
    val gender: String,
    val activityType: Int,
    val startAge: Int,
    val endAge: Int,
    val startIdleTime: Int,
    val endIdleTime: Int,
    val userType: Int,
    val existUserIds: MutableList<Long>,
    val countryCodes: MutableList<String> ,
    val lon: Int,
    val lat: Int,
    val pageSize: Int,
)
