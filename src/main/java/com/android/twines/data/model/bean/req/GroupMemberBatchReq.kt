/*
 * Request body carrying a required list of group id strings, groupIds.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true) data class GroupMemberBatchReq(
    val groupIds: List<String>
)
