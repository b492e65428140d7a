/*
 * Moshi-mapped value holding two lists of Long ids and two flags, each defaulting to an empty list
 * or false when absent.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinGroupResp(
    val singleUserIds: MutableList<Long> = mutableListOf(),
    val blackUserIds: MutableList<Long> = mutableListOf(),
    val allowAutoJoin: Boolean = false,
    val isManager: Boolean = false,
)
