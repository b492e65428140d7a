/*
 * Mutable record of a chat's avatar, nickname, data size, group, path and deletion flag.
 */
package com.android.twines.data.model

data class ChatHistoryBean(
    var avatarUrl: String = "",
    var nickName: String = "",
    var chatDataSize: Long = 0,
    var groupId: String = "",
    var chatPath: String = "",
    var isDeleteByFriend: Boolean = false
)
