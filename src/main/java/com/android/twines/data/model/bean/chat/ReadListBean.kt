/*
 * Every field but userAlias has a default; userAlias is nullable and must always be passed.
 */
package com.android.twines.data.model.bean.chat

data class ReadListBean(
    val imUserId:String ="",
    val nickName: String ="",
    val avatar:String ="",
    val isRead: Boolean =false,
    var userAlias: String?
)
