/*
 * Moshi-generated data class in which every field has a default, so absent JSON keys yield an
 * empty string, zero or an empty list.
 */
package com.android.twines.data.model.bean.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGroupResp(
    val groupId: String = "",
    val groupType: Int = 0,
    val maxUserNumber: Int = 0,
    val currentUserNumber: Int = 0,
    val singleUserIds: List<Long> = ArrayList(),
    val blackUserIds: List<Long> = ArrayList()
)
