package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import android.view.View
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.socket.IMWebSocketClient
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import java.util.Date

class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener, NotificationHandlerResultListener {

    companion object {

        /**
         * Companion state is shared by every instance of this fragment.
         */
        private var isNotificationChat = false

        var isChatGroupId = ""

        fun isNotificationChat(): Boolean {
            return isNotificationChat
        }

        fun setNotificationChat(isChat: Boolean) {
            isNotificationChat = isChat
        }

    }

    private lateinit var chatFragment: TUIGroupChatFragment
    private var mChatInfo: ChatInfo? = null
    private var mCurrentUserNumber = 0
    private var groupId: String? = null

    private val mHandler = Handler(Looper.getMainLooper())
    private val userOnlineMap: MutableMap<String, Int> = mutableMapOf()

    private val refreshRunnable: Runnable = Runnable {
        refreshTimeStatus()
        // Date.seconds is 0 to 59, so a delay of 61 minus it fires about one second past the next
        // minute. At second 45 the delay is 16000 ms, landing near second 1. The runnable then
        // schedules itself again, giving one refresh per minute.
        val second = Date(App.serverTime).seconds
        mHandler.postDelayed(refreshRunnable, 1000L * (61 - second))
    }


    private fun showCallOptions(
        callOptions: List<String>,
        cardInfo: PersonCardInfo,
        view: View
    ) {
        // Refuses to open the call options while a call is in progress.
        if (TelephoneManger.getInstance().checkIsCalling(false)) {
            showCommonAlertDialog(
                title = JsonResUtil.getString("alert"),
                content = JsonResUtil.getString("is_calling"),
                cancelText = ""
            ) {}
            return
        }
        // The click callback receives the chosen option's index as it.
        TwinesBottomSheetDialog(requireContext(), null, callOptions, {
            if (!IMWebSocketClient.isAvailable) {
                showToast(JsonResUtil.getString("net_error"))
                return@TwinesBottomSheetDialog
            }
            if (AppUtil.isSystemTelephonyCalling(requireContext())) {
                ToastUtil.showToast(JsonResUtil.getString("system_telephony_calling"))
                return@TwinesBottomSheetDialog
            }
            // Call state is checked again on click because it can change while the sheet is open.
            if (TelephoneManger.getInstance().checkIsCalling(false)) {
                showCommonAlertDialog(
                    title = JsonResUtil.getString("alert"),
                    content = JsonResUtil.getString("is_calling"),
                    cancelText = ""
                ) {}
                return@TwinesBottomSheetDialog
            }
            // A group voice call in this chat's own channel does not block a new call. Only one in
            // another channel does.
            if (GroupVoiceCallManger.getInstance()
                    .checkIsCalling(false) && GroupVoiceCallManger.getInstance().channel != mChatInfo!!.id
            ) {
                showCommonAlertDialog(
                    title = JsonResUtil.getString("alert"),
                    content = JsonResUtil.getString("is_calling"),
                    cancelText = ""
                ) {}
                return@TwinesBottomSheetDialog
            }
            val friend = appViewModel.friendMap[mChatInfo!!.leadId]
            if (friend != null) {
                val calleeId = friend.userId
                if (friend.isBlackListByFriend) {
                    showToast(JsonResUtil.getString("message_telephone_be_busy"))
                    return@TwinesBottomSheetDialog
                }
                if (friend.isNoDisturb) {
                    showToast(JsonResUtil.getString("message_telephone_be_busy"))
                    return@TwinesBottomSheetDialog
                }
                // the first option picks the voice call type when the card supports it
                requestCallViewModel.callApplyPrecondition(
                    calleeId, friend.imUserId, if (it == 0 && cardInfo.isSupportVoiceCall) {
                        1
                    } else {
                        2
                    }, groupId, false
                )
            }
        }).let { it.show(childFragmentManager, it.tag) }
    }

    override fun onResume() {
        super.onResume()
        val second = Date(App.serverTime).seconds
        // Starts the per-minute refresh loop using the same minute alignment as refreshRunnable.
        mHandler.postDelayed(refreshRunnable, 1000L * (61 - second))
        if (mChatInfo != null) {
            // Records which group chat is currently in the foreground.
            isChatGroupId = mChatInfo!!.id

            if (TUIChatUtils.isGroupChatSteady(mChatInfo!!.customGroupType)) {
                val beans = SGroupUserDbController.get().searchByGroupId(groupId)
                for (bean in beans) {
                    // Members are copied into the presenter's shared map keyed by imUserId. A
                    // repeated imUserId overwrites the earlier entry.
                    GroupChatPresenter.sCurrentGroupMembers[bean.imUserId] = bean
                }
                val sGroupInfoBean = SGroupsDbController.get().searchByGroupId(groupId)
                if (sGroupInfoBean != null) {
                    setGroupStatus(sGroupInfoBean)
                    when (mChatInfo!!.customGroupType) {
                        5 -> {
                            // The map is cleared first so online status is requested for this one
                            // user only.
                            userOnlineMap.clear()
                            userOnlineMap[sGroupInfoBean.imUserId] = 0
                            MessageCenter.getInstance()
                                .sendOnlineMessage(userOnlineMap.keys.toList())
                        }

                    }

                }
            } else if (mChatInfo!!.customGroupType == 0) {
                val friend = appViewModel.friendMap[mChatInfo!!.leadId]
                if (friend != null) {
                    personalHomepageViewModel.getUserDateCardInfo(friend.userId)
                    chatFragment.chatView?.titleBar?.setNotDisturbIcon(friend.isNoDisturb)
                    // From here leadId holds the friend's imUserId. Later friendMap lookups by
                    // leadId use that value as the key.
                    mChatInfo!!.leadId = friend.imUserId
                    // Cleared so the online request carries only this friend's imUserId.
                    userOnlineMap.clear()
                    userOnlineMap[friend.imUserId] = 0
                    MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
                    chatFragment.chatView.setIsVip(friend.isVIP)
                    requestAddFriendViewModel.getUserInfo(friend.userId, false, false)
                }
            }

        }
    }

    private fun setGroupStatus(groupInfo: SGroupInfoBean) {
        // Info for any group other than the one this fragment shows is ignored.
        if (groupInfo.groupId != groupId) {
            return
        }
        mCurrentUserNumber = groupInfo.currentUserNumber
        when (groupInfo.groupType) {
            5 -> {
                chatFragment.setTitle(groupInfo.groupName)
                chatFragment.chatView.setIsActivity(true)
                setDisableView(groupInfo)
            }

            8 -> {
                chatFragment.setTitle(JsonResUtil.getString("system_message"))
            }

            else -> {
                chatFragment.setTitle(groupInfo.groupName)
            }
        }
        chatFragment.chatView.titleBar.setNotDisturbIcon(groupInfo.isNoDisturb)
        if (groupInfo.groupType == 1) {
            // The member count suffix is shown only for groupType 1.
            chatFragment.setTitle2("(${mCurrentUserNumber})")
        }
        // Either status 3 shows an error, and both errors can appear together. The conversation's
        // unread count is zeroed and stored again.
        if (groupInfo.groupStatus == 3 || groupInfo.memberStatus == 3) {
            if (groupInfo.memberStatus == 3) {
                // The removed-from-group error is suppressed in channel views.
                if (!chatFragment.chatView.isChannel) {
                    chatFragment.inGroupError(JsonResUtil.getString("tip_you_removed_group"))
                }
            }
            if (groupInfo.groupStatus == 3) {
                chatFragment.inGroupError(JsonResUtil.getString("tip_dissolve_group"))
            }
            val conversation = ConversationManager.getInstance().getConversation(groupInfo.groupId)
            if (conversation != null) {
                conversation.unreadMessageCount = 0
                ConversationManager.getInstance().insertOrReplaceConversation(conversation)
            }
        } else {
            chatFragment.inGroupNormal()
        }
    }

}
