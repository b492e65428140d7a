/*
 * Does nothing when permissions are granted and leaves denial handling to the interface's default
 * onDenied.
 */
package com.android.twines.ui.activity

import com.android.twines.app.appViewModel
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.UserShowStatusEnum
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.message.ReceivedMessageListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class ReceivedMessageNotifier : ReceivedMessageListener {
    override fun onReceivedMessageListener(messageBean: MessageBean) {
        // Plays the received-message ringtone for incoming IM messages. Call-marker type-99
        // messages, types 6, 10000 and 9, and the user's own messages return early. The
        // conversation found by groupId then selects the one-to-one branch or, for groups in
        // groupListMap, the group branch. In both branches the sound plays only when the chat is
        // not muted, the push type is allowed, no call is active and the user's show status is not
        // NoDisturb.
        if (messageBean.messageType == 99) {
            // Only type-99 text containing one of these two markers is dropped; other type-99
            // messages go on to the checks below.
            if (messageBean.message.contains("steady_message_voicecall")){
                return
            }else if(messageBean.message.contains("message_videocall")){
                return
            }
        }
        if (messageBean.messageType == 6 ||
            messageBean.messageType == 10000 ||
            messageBean.messageType == 9)
            return
        //自己发送的消息不通知
        if (null != appViewModel.userInfo.value && messageBean.fromId == appViewModel.userInfo.value!!.imUserId){
            return
        }
        val conversation = ConversationManager.getInstance()
            .getConversation(messageBean.groupId)
        // A null conversation, or one whose custom group type counts as steady, skips this branch
        // and goes to the group lookup.
        if (conversation != null && !TUIChatUtils.isGroupChatSteady(
                conversation.customGroupType)) {
            //1对1聊天消息
            val friendInfo = appViewModel.friendMap[messageBean.fromId]
            // A sender missing from friendMap gives a null friendInfo, so no sound plays.
            if (friendInfo != null && !friendInfo.isNoDisturb && MediaPlayerUtil.isAllowNotification(
                    PushEnumType.ChatMessage.type) && !TelephoneManger.instance
                    .checkIsCalling(false)) {
                val currentUserShowStatus = appViewModel.userInfo.value?.userShowStatus
                // With no user info the status is null, which is not NoDisturb, so the ringtone
                // still plays.
                if (currentUserShowStatus != UserShowStatusEnum.NoDisturb.value){
                    MediaPlayerUtil.playMusic(
                        true,
                        false,
                        "ringtone_msg_received.mp3",
                        true,
                        false,
                        0
                    )
                }
            }
        } else if (appViewModel.groupListMap.containsKey(messageBean.groupId)) {
            //群聊
            val sGroupInfoBean = appViewModel.groupListMap[messageBean.groupId]
            // Groups with groupType 8 are checked against the SystemMessage push setting, and all
            // other groups against ChatMessage.
            if (sGroupInfoBean != null && !sGroupInfoBean.isNoDisturb && MediaPlayerUtil.isAllowNotification(
                    if (sGroupInfoBean.groupType == 8) PushEnumType.SystemMessage.type else PushEnumType.ChatMessage.type) && !TelephoneManger.instance
                    .checkIsCalling(false)) {
                val currentUserShowStatus = appViewModel.userInfo.value?.userShowStatus
                if (currentUserShowStatus != UserShowStatusEnum.NoDisturb.value){
                    MediaPlayerUtil.playMusic(
                        true,
                        false,
                        "ringtone_msg_received.mp3",
                        true,
                        false,
                        0
                    )
                }
            }
        }
    }
}
