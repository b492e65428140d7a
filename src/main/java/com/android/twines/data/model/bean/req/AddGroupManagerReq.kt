/*
 * Request body pairing a boolean setType with a mutable list of ManagerBean entries, each holding
 * a member's chat id, server id and nickname; Moshi generates both adapters.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddGroupManagerReq(
    var setType:Boolean,
    var setGroupMembers: MutableList<ManagerBean>
) {
    @JsonClass(generateAdapter = true)
    data class ManagerBean(
        /**
         * 群成员的聊天id
         */
        val imUserId: String,
        /**
         * 群成员的服务器id
         */
        val userId: Long,
        /**
         * 该群成员的备注昵称
         */
        val nickName: String
    )
}
