/*
 * Saves a QR bitmap into the device gallery and shares the resulting image, either by opening the
 * forward picker (toShareSubscriptionQR) or by sending it straight to each recipient in a
 * ForwardEvent (shareSubscriptionQRToContacts). For each recipient a conversation is found in
 * local storage, created locally, or fetched through ContactUtils, and only then is forwardMessage
 * called. forwardMessage runs on ThreadHelper: it builds an image message, passes it to
 * sendMessage, pauses, then sends any leave message. sendMessage applies the sender profile and a
 * blacklist check, and sendMessageV2 adds an offline-push payload and sends through V2TIMManager.
 * A non-null returned id is posted on EventBus as a SubscriptionQRShareEvent.
 */
package com.android.twines.app.manger

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.twines.app.appViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.util.StrUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.ForwardFragment
import com.base.baselib.utils.JsonResUtil
import com.google.gson.Gson
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.utils.ToastUtils
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMOfflinePushInfo
import com.im.imsdk.v1.V2TIMSendCallback
import com.tencent.qcloud.tuicore.util.ThreadHelper
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.bus.SubscriptionQRShareEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import kotlin.text.Charsets
import org.greenrobot.eventbus.EventBus

/**
 * 订购二维码分享管理
 */
class SubscriptionQRShareManager {

    companion object {

        /**
         * Every call inserts a new gallery entry titled "title", and that one Uri is reused for
         * all recipients. Each recipient is handled on its own, so a skipped or failed entry does
         * not stop the rest. Groups are resolved by their groupId; friends are resolved to a group
         * record first, whose id then replaces bean.groupId.
         */
        fun shareSubscriptionQRToContacts(
            event: ForwardEvent,
            bitmap: Bitmap,
            activity: FragmentActivity
        ) {
            // insertImage returns null when the gallery write fails; the whole share then ends
            // silently, before any recipient is handled.
            val uri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    activity.contentResolver,
                    bitmap, "title", null
                ) ?: return
            )
            event.list.forEach { bean ->
                if (bean.isGroup) {
                    val groupInfoBean = SGroupsDbController.get().searchByGroupId(bean.groupId)
                    // If the group is not found locally, this check is skipped and the else branch
                    // still runs.
                    if (groupInfoBean != null && (groupInfoBean.groupStatus == 3 || groupInfoBean.memberStatus == 3)) {
                        // 群组或成员状态为 3 时不发送
                        if (event.list.size == 1) {
                            // The failure toast appears only when exactly one recipient was
                            // picked; with several recipients, blocked entries are skipped without
                            // notice.
                            ToastUtil.showToast(JsonResUtil.getString("send_message_fail"))
                        }
                    } else {
                        val conversation =
                            ConversationManager.getInstance().getConversation(bean.groupId)
                        if (conversation == null) {
                            // 本地没有，创建会话
                            if (groupInfoBean != null) {
                                // An empty user id is passed for group conversations; the image is
                                // forwarded only from the creation callback, after the
                                // conversation exists.
                                ConversationManager.getInstance().createConversation(
                                    groupInfoBean.groupId,
                                    groupInfoBean.groupName,
                                    groupInfoBean.groupAvatar,
                                    groupInfoBean.groupType,
                                    "",
                                    null
                                ) {
                                    // 转发消息
                                    forwardMessage(bean, event, uri, activity)
                                }
                            }
                        } else {
                            // 转发消息
                            forwardMessage(bean, event, uri, activity)
                        }
                    }
                } else {
                    // A friend missing from friendMap is not treated as blocked and goes on to be
                    // sent to.
                    val friendInfoBean = appViewModel.friendMap[bean.imUserId]
                    if (friendInfoBean != null &&
                        (friendInfoBean.isDeleteByFriend ||
                                friendInfoBean.isBlackListByFriend)
                    ) {
                        // 删除、拉黑
                        if (event.list.size == 1) {
                            ToastUtil.showToast(JsonResUtil.getString("send_message_fail"))
                        }
                    } else {
                        val groupsBean =
                            GroupsDbController.getInstance().searchByUserId(bean.imUserId)
                        if (groupsBean != null) {
                            // The shared bean is changed here, so forwardMessage, the leave
                            // message and the posted event all use the one-to-one group id, not
                            // the user id.
                            bean.groupId = groupsBean.groupId
                            val conversation =
                                ConversationManager.getInstance()
                                    .getConversation(groupsBean.groupId)
                            if (conversation == null) {
                                // 本地没有好友，创建会话
                                ConversationManager.getInstance().createConversation(
                                    groupsBean.groupId,
                                    groupsBean.groupName,
                                    groupsBean.groupAvatar,
                                    groupsBean.groupType,
                                    groupsBean.userId,
                                    null
                                ) {
                                    // 转发消息
                                    forwardMessage(bean, event, uri, activity)
                                }
                            } else {
                                // 转发消息
                                forwardMessage(bean, event, uri, activity)
                            }
                        } else {
                            // 本地没有会话。获取双人会话
                            activity.showLoadingExt("")
                            // The lookup is asynchronous, so other recipients in the loop may be
                            // sent before this one. The loading indicator is dismissed in both
                            // callbacks.
                            ContactUtils.getSingleChat(
                                bean.imUserId,
                                object : ContactUtils.OnSingleChatListener {
                                    override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                                        activity.dismissLoadingExt()
                                        // A null result dismisses the loading indicator but sends
                                        // nothing and shows no message.
                                        if (groupInfoBean != null) {
                                            bean.groupId = groupInfoBean.groupId
                                            // 转发消息
                                            forwardMessage(bean, event, uri, activity)
                                        }
                                    }

                                    // A failed lookup only hides the loading indicator; this
                                    // recipient is dropped without a toast.
                                    override fun onError() {
                                        activity.dismissLoadingExt()
                                    }
                                })
                        }
                    }
                }
            }
        }

        // 转发消息
        private fun forwardMessage(
            bean: ForwardUserBean,
            event: ForwardEvent,
            uri: Uri,
            activity: FragmentActivity
        ) {
            val timeInterval = 50 // 转发的消息的时间间隔
            // Each recipient gets its own message object built from the shared Uri, so send state
            // is not shared between recipients.
            val forwardMessageRunnable = Runnable {
                //转发消息都是一条一条发，每条消息间隔50ms
                val tUIMessageBean = ChatMessageBuilder.buildImageMessage(uri)
                sendMessage(activity, tUIMessageBean, bean)
                try {
                    // The sleep sits between the image send and the leave message, so the two
                    // sends are at least 50 ms apart on this worker.
                    Thread.sleep(timeInterval.toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // The leave message goes to bean.groupId, which for friends was set above to the
                // one-to-one group id.
                if (!TextUtils.isEmpty(event.leaveMessage)) {
                    // 发送留言
                    CustomContentManager.sendLeaveMessage(bean.groupId, event.leaveMessage, event.source)
                }
            }
            // The work is handed to ThreadHelper.INST.execute instead of running on the caller's
            // thread.
            val forwardThread = Thread(forwardMessageRunnable)
            forwardThread.name = "ForwardMessageThread"
            ThreadHelper.INST.execute(forwardThread)
        }

        /**
         * 调用分享功能
         */
        fun toShareSubscriptionQR(activity: FragmentActivity, bitmap: Bitmap) {
            // A null title is passed here. If the gallery insert fails, the method returns before
            // any screen is opened.
            val uri =
                Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        activity.contentResolver,
                        bitmap, null, null
                    ) ?: return
                )
            if (uri != null) {
                // ContainerActivity is told to host ForwardFragment by its canonical class name.
                // The bundle carries a single, non-multi-select image message, and the receiving
                // side reads forward_mode and source.
                val intent = Intent(activity, ContainerActivity::class.java)
                intent.putExtra("fragment", ForwardFragment::class.java.canonicalName)
                val bundle = Bundle()
                bundle.putInt("forward_mode", 0)
                bundle.putBoolean("isMultiSelect", false)
                bundle.putSerializable(
                    "TUIMessageBean",
                    ChatMessageBuilder.buildImageMessage(uri)
                )
                bundle.putInt("messageSize", 1)
                bundle.putInt("source", 6)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
        }

        private fun sendMessage(
            context: Context,
            message: TUIMessageBean,
            bean: ForwardUserBean
        ) {
            // A message whose status is 1 is not sent, and no event is posted for it.
            val status = message.status
            if (status == 1) {
                return
            }
            message.isRead = true
            // The current user's nickname and avatar are copied onto the message only when user
            // info is loaded; otherwise the builder's values stay.
            if (appViewModel.userInfo.value != null) {
                message.nickName = appViewModel.userInfo.value!!.nickName
                message.faceUrl = appViewModel.userInfo.value!!.avatar
            }

            // 黑名单提示
            if (!bean.isGroup) {
                // This check runs again at send time on the worker. It only looks at the blacklist
                // flag, not the deleted flag checked earlier.
                val friendInfoBean = appViewModel.friendMap[bean.imUserId]
                if (friendInfoBean != null && friendInfoBean.isBlackListByFriend) {
                    ToastUtil.showToast(JsonResUtil.getString("message_rejected"))
                    return
                }
            }
            // The event is posted only when the SDK returns a non-null id. It carries the target
            // group id, that id and the local message bean.
            sendMessageV2(message, bean.nickname, bean.groupId, context, bean.isGroup)?.let {
                EventBus.getDefault()
                    .post(SubscriptionQRShareEvent(bean.groupId, it, message))
            }
        }

        private fun sendMessageV2(
            message: TUIMessageBean,
            chatName: String?,
            groupID: String?,
            context: Context,
            isGroup: Boolean
        ): String? {
            // Builds the offline-push extension. The entity's sender is first set from the message
            // and then overwritten with groupID, so the serialized value is the target group id.
            val containerBean = OfflineMessageContainerBean()
            val entity = OfflineMessageBean()
            entity.content = message.extra
            entity.sender = message.sender
            entity.nickname = chatName
            entity.faceUrl = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl()
            containerBean.entity = entity
            // chatType is set to 2 for every target, whether it is a group or a one-to-one chat.
            entity.chatType = 2
            entity.sender = groupID
            val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
            // The container, not the entity alone, is serialized with Gson and stored as UTF-8
            // bytes in the push ext.
            v2TIMOfflinePushInfo.setExt(Gson().toJson(containerBean).toByteArray(Charsets.UTF_8))
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit")
            val v2TIMMessage = message.v2TIMMessage
            // Both exclusion flags come from the shared TUIChat general config, so changing that
            // config changes how these shares count in unread totals and last-message previews.
            v2TIMMessage.isExcludedFromUnreadCount =
                TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromUnreadCount
            v2TIMMessage.isExcludedFromLastMessage =
                TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromLastMessage
            // The receiver is null and groupID is the target, so one-to-one chats are also sent as
            // group messages to their resolved group id. The id returned by the SDK is passed back
            // unchanged to sendMessage.
            return V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage,
                null,
                groupID,
                0,
                false,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {
                    }

                    override fun onError(errCode: Int, desc: String) {
                        // Only codes 6, 33 (one-to-one only) and 35 get specific texts; every
                        // other code, including 33 for groups, shows the generic send_failed
                        // toast.
                        if (errCode == 6) {
                            ToastUtils.showToast(JsonResUtil.getString("chat_file_unsupport_type_limit"))
                        } else if (errCode == 33 && !isGroup) {
                            ToastUtils.showToast(
                                StrUtil.getStrByName(
                                    context,
                                    "E87"
                                )
                            )
                        } else if (errCode == 35) {
                            ToastUtils.showToast(
                                StrUtil.getStrByName(
                                    context,
                                    "E35"
                                )
                            )
                        } else {
                            ToastUtils.showToast(JsonResUtil.getString("send_failed"))
                        }
                    }

                    // The msg argument is ignored; the bean keeps the same V2TIMMessage instance
                    // it sent.
                    override fun onSuccess(msg: V2TIMMessage?) {
                        message.v2TIMMessage = v2TIMMessage
                    }
                })
        }
    }

}
