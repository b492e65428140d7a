package com.android.twines.ui.activity

import android.text.TextUtils
import com.android.twines.app.appViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.sync.SyncConversation
import com.im.imsdk.greendao.ConversationDbController
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SyncMessageListener

class SyncMessageHandler : SyncMessageListener {
    override fun onSyncMessageReceived(syncMessageBean: SyncMessageBean) {
        // postValue can be called from any thread; observers receive the bean on the main thread.
        eventViewModel.syncEvent.postValue(syncMessageBean)
    }

    /**
     * Builds a SyncConversation per shown conversation and hands them to SyncManager in batches of
     * five.
     */
    override fun beginSyncConversation() {
        //获取会话列表
        val conversationList =
            ConversationDbController.getInstance().searchAllShow()
        val newConversationList = mutableListOf<SyncConversation>()
        conversationList.forEach {
            val syncConversation = SyncConversation()
            syncConversation.groupId = it.groupID
            syncConversation.top = it.isPinned
            syncConversation.unReadNum = it.unreadMessageCount
            syncConversation.expressionReplyCount = it.expressionReplyCount

            // Any atType 1 entry sets hasAtSelf and any atType 2 sets hasAtAll; both can be true.
            for (atInfo in it.conversationAtInfoList) {
                if (atInfo.atType == 1) {
                    syncConversation.hasAtSelf = true
                } else if (atInfo.atType == 2) {
                    syncConversation.hasAtAll = true
                }
            }

            // 同步最新的消息
            val milliTime = it.lastMessage.msgID.toLong()
            if (milliTime > 1640966400000L) { // 大于2022-01-01时不同步消息
                syncConversation.message = null
            } else {
                syncConversation.message = MessageMapping.buildSyncMessage(it.lastMessage)
            }

            if (it.customGroupType == 1 || it.customGroupType == 7) {
                // A missing group row leaves name, avatar and noDisturb unset.
                val sGroupInfoBean = SGroupsDbController.get().searchByGroupId(it.groupID)
                if (sGroupInfoBean != null) {
                    syncConversation.name = sGroupInfoBean.groupName
                    syncConversation.avatar = sGroupInfoBean.groupAvatar
                    syncConversation.noDisturb = sGroupInfoBean.isNoDisturb
                }
            } else {
                val friendInfoBean = appViewModel.friendMap[it.leadId]
                if (friendInfoBean != null) {
                    syncConversation.noDisturb = friendInfoBean.isNoDisturb
                    syncConversation.deleteByFriend = friendInfoBean.isDeleteByFriend
                    syncConversation.moodStatusId = friendInfoBean.moodStatusId
                    syncConversation.moodStatusStartDate = friendInfoBean.moodStatusStartDate

                    if (!TextUtils.isEmpty(friendInfoBean.userAlias)) {
                        syncConversation.name = friendInfoBean.userAlias
                    } else {
                        syncConversation.name = friendInfoBean.nickName
                    }
                    syncConversation.userId = friendInfoBean.userId
                    syncConversation.imUserId = friendInfoBean.imUserId
                }
                syncConversation.name = it.groupName

            }

            newConversationList.add(syncConversation)
            //每隔五组同步一次
            if (newConversationList.size >= 5) {
                // With 12 conversations the calls carry 5, then 5, then the final 2 below.
                SyncManager.syncConversation(newConversationList)
                // The same list object is reused for the next batch.
                newConversationList.clear()
            }
        }

        // 最后剩余的继续同步
        if (newConversationList.size > 0) {
            // An empty conversation list makes no call at all.
            SyncManager.syncConversation(newConversationList)
        }
    }
}
