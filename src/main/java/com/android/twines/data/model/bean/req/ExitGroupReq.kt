/*
 * Request body for a group id, a member list and a required isKeepSession flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitGroupReq(
  var groupId: String,
  var members: MutableList<CreateGroupReq.MemberBean>,
  var isKeepSession: Boolean
)
