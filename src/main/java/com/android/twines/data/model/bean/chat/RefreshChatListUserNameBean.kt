/*
 * Pairs a group id with an IM user id; isSelf defaults to false and stays mutable.
 */
package com.android.twines.data.model.bean.chat

data class RefreshChatListUserNameBean(
    val groupId: String,
    val imUserId:String,
    var isSelf:Boolean =false
)
