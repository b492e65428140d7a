/*
 * Request body wrapping a single group member for an emotional counselor group.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmotionalCounselorGroupReq(
    val member: CreateGroupReq.MemberBean
)
