/*
 * One page of HomeUserResp items; count and page default to 0 when absent.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserWithPageResp(
    val count: Int = 0,
    val page: Int = 0,
    val data: List<HomeUserResp>
)
