/*
 * Carries one conversation's display and unread state between devices as a mutable bean. Each
 * field has a default, so a key that Gson does not fill stays null, false or 0.
 */
package com.android.twines.data.model.bean.sync

import com.im.imsdk.bean.message.SyncMessage

/**
 * 多端同步的会话，Gson 序列化后随同步消息（类型 11）发出
 */
class SyncConversation {
    var groupId: String? = null
    var name: String? = null
    var avatar: String? = null
    var top = false
    var unReadNum = 0
    var expressionReplyCount = 0
    var hasAtSelf = false
    var hasAtAll = false
    var noDisturb = false
    var deleteByFriend = false
    var moodStatusId = 0
    var moodStatusStartDate: String? = null
    var userId: Long? = null
    var imUserId: String? = null
    //最新一条消息，2022-01-01 之后的不同步
    var message: SyncMessage? = null
}
