/*
 * Pairs a nickname with an avatar, compared by value as a data class.
 */
package com.android.twines.data.model.bean.chat

data class ChatReadItemBean(
    val nickName: String, val avatar: String
)
