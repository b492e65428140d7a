/*
 * Immutable response with a group's id, type, chat name and avatar, defaulting to empty strings
 * and zero.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmotionalCounselorGroupResp(

    // 群ID
    val groupId: String = "",

    // 群类型
    val groupType: Int = 0,

    // 群聊天名称
    val nickName: String = "",

    // 群头像
    val avatar: String = ""
)
