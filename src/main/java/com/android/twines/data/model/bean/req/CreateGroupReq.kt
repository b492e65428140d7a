/*
 * Moshi-adapted request body with a type, a name and members, each member pairing a Long userId
 * with a String imUserId.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 创建群
 */
@JsonClass(generateAdapter = true)
class CreateGroupReq(
    var groupType: Int,
    var groupName: String,
    var members: List<MemberBean>,
) {
    @JsonClass(generateAdapter = true)
    data class MemberBean(
        val userId: Long,
        val imUserId: String
    )
}
