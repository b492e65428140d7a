package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * Join request holding a group id and the members to add, both required and mutable.
 */
@JsonClass(generateAdapter=true)
class JoinGroupReq(
    var groupId: String,
    var members: List<CreateGroupReq.MemberBean>
)
