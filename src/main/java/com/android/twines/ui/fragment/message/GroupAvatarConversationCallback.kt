/*
 * Applies a group avatar change carried by a system message to the conversation the SDK returns,
 * saving the updated record and then refreshing the conversation list.
 */
package com.android.twines.ui.fragment.message

import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMValueCallback

class GroupAvatarConversationCallback(
    private val systemMessageBean: SystemMessageBean,
) : V2TIMValueCallback<V2TIMConversation> {

    override fun onSuccess(conversation: V2TIMConversation) {
        /**更新会话*/
        conversation.conversation.groupFaceUrl = systemMessageBean.extendValue.groupAvatar
        // The same mutated inner conversation object is both stored and passed to the refresh, so
        // each sees the new face URL.
        ConversationManager.getInstance().insertOrReplaceConversation(conversation.conversation)
        ConversationManager.getInstance().refreshConversationList(conversation.conversation, false)
    }

    override fun onError(code: Int, desc: String) {
    }
}
