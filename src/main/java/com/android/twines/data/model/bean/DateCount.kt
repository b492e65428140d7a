/*
 * Holds a user's maximum and remaining apply counts; both default to 0, so either JSON key may be
 * absent.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateCount(
    // 最大申请次数
    @Json(name = "maxApplyCount")
    val maxApplyCount: Int = 0,
    // 用户剩余申请次数
    @Json(name = "surplusApplyCount")
    val surplusApplyCount: Int = 0
)
