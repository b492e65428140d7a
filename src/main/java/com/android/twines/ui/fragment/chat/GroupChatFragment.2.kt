package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SystemMessageListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener, NotificationHandlerResultListener {

    private lateinit var presenter: GroupChatPresenter
    private lateinit var chatFragment: TUIGroupChatFragment
    private var mChatInfo: ChatInfo? = null
    private var mCurrentUserNumber = 0
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val requestCallViewModel: RequestCallViewModel by viewModels()
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
    private val requestAddFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()

    private val personalHomepageViewModel: PersonalHomepageViewModel by viewModels()
    private val requestWalletViewModel by viewModels<RequestWalletViewModel>()

    private var groupId = ""

    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    private val userOnlineMap: MutableMap<String, Int> = mutableMapOf()

    //获取群成员信息
    private val mSGroupUserInfoBean: MutableList<SGroupUserInfoBean> = mutableListOf()

    private val delayTime = 30000L    //在线状态刷新间隔,30秒
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Polls member online status every delayTime ms on the main looper. Each run posts the next
     * one itself, so one post is enough to keep it going.
     */
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            mChatInfo?.let {
                if (TUIChatUtils.isGroupChatSteady(it.customGroupType)) {
                    // This returns from run() before the postDelayed at the bottom, so for group
                    // type 8 polling stops and is not rescheduled.
                    if (it.customGroupType == 8) return
                        userOnlineMap.clear()
                        // Keying by imUserId sends a repeated member id only once. The map values
                        // are never read; only the keys go out.
                        for (i in mSGroupUserInfoBean)
                            userOnlineMap[i.imUserId] = 0
                        // With no loaded members, nothing is sent this cycle, but the next run is
                        // still scheduled.
                        if (userOnlineMap.isNotEmpty()) {
                            MessageCenter.getInstance()
                                .sendOnlineMessage(userOnlineMap.keys.toList())
                        }
                } else if (it.customGroupType == 0) {
                    // For type 0, only leadId is polled. If it is empty, this cycle sends nothing.
                    if (it.leadId.isNotEmpty()) {
                        userOnlineMap.clear()
                        userOnlineMap[it.leadId] = 0
                        MessageCenter.getInstance()
                            .sendOnlineMessage(userOnlineMap.keys.toList())
                    }
                }
            }
            // Reached on every path except the type 8 return, keeping the 30 second cadence.
            mHandler.postDelayed(this, delayTime)
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, not kept per chat.
         */
        var isNotificationChat: Boolean = false

        var isChatGroupId: String = ""
    }

    /**
     * Notices for other groups are ignored. Most branches post their work to the main looper
     * before touching views.
     */
    private val systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        if (this.groupId == groupId) {
            when (systemMessageBean.noticeType) {
                // These notices share one flow: remove the group from the list and reset
                // chatOpenTimes. Notice 1 keeps the page open; 3, 19 and 20 close it.
                1, 3, 19, 20 -> {
                    Handler(Looper.getMainLooper()).post {
                        if (systemMessageBean.userInfos == null) {
                            // Without user details, notice 19 in a type 0 conversation counts as
                            // deletion by a friend. The chat is cleared and locked in place
                            // instead of closing.
                            if (systemMessageBean.noticeType == 19) {
                                //获取当前用户的好友
                                val conversation: Conversation? =
                                    ConversationManager.getInstance().getConversation(groupId)
                                if (conversation != null && conversation.customGroupType == 0) {
                                    val friendInfo: FriendInfoBean? =
                                        appViewModel.friendMap.get(systemMessageBean.fromId) as FriendInfoBean?
                                    if (friendInfo != null) {
                                        chatFragment.setIsDeleteByFriend(friendInfo)
                                        presenter.clearLocalMessage()
                                        chatFragment.chatView.messageLayout.isNeedHideChatPopMenu()
                                        chatFragment.chatView.hideDeletePopupView(java.util.ArrayList(), true)
                                        chatFragment.chatView.inputLayout.exitReply()
                                    }
                                    // Leaves the post for any type 0 conversation, even with no
                                    // cached friend, so the group is neither removed nor closed.
                                    return@post
                                }
                            }
                            eventViewModel.removeGroupFromList.value = groupId
                            appViewModel.chatOpenTimes
                                .postValue(0)
                            if (systemMessageBean.noticeType != 1) {
                                this@GroupChatFragment.finish()
                            }
                        } else {
                            // Only an entry matching the current user's imUserId removes the group
                            // or closes the page. Other entries are skipped.
                            systemMessageBean.userInfos.forEach {
                                val userInfo = appViewModel.userInfo.value
                                if (userInfo != null && it.userId == userInfo.imUserId) {
                                    if (systemMessageBean.noticeType == 19) {
                                        //获取当前用户的好友
                                        val conversation: Conversation? =
                                            ConversationManager.getInstance()
                                                .getConversation(groupId)
                                        if (conversation != null && conversation.customGroupType == 0) {
                                            val friendInfo: FriendInfoBean? =
                                                appViewModel.friendMap.get(systemMessageBean.fromId) as FriendInfoBean?
                                            if (friendInfo != null) {
                                                chatFragment.setIsDeleteByFriend(friendInfo)
                                                presenter.clearLocalMessage()
                                                chatFragment.chatView.messageLayout.isNeedHideChatPopMenu()
                                                chatFragment.chatView.hideDeletePopupView(
                                                    java.util.ArrayList(),
                                                    true
                                                )
                                                chatFragment.chatView.inputLayout.exitReply()
                                            }
                                            // This skips only the current entry. The loop
                                            // continues, and the member count below is still
                                            // decremented.
                                            return@forEach
                                        }
                                    }
                                    eventViewModel.removeGroupFromList.value = groupId
                                    appViewModel.chatOpenTimes
                                        .postValue(0)
                                    if (systemMessageBean.noticeType != 1) {
                                        this@GroupChatFragment.finish()
                                    }
                                }
                            }
                            // Decremented once per notice, however many userInfos it lists. The
                            // count is shown only for customGroupType 1.
                            mCurrentUserNumber--
                            if (mChatInfo?.customGroupType == 1) {
                                chatFragment.setTitle2("($mCurrentUserNumber)")
                            }
                        }
                    }
                }

                // Refetches only when the group is cached and its type is steady. An uncached
                // group is ignored.
                2 ->
                    if (appViewModel.groupListMap[groupId]?.let {
                            TUIChatUtils.isGroupChatSteady(
                                it.groupType
                            )
                        } == true) {
                        requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
                    }

                // Notice 4 removes the group from the list but never closes the page.
                4 ->
                    Handler(Looper.getMainLooper()).post {
                        if (systemMessageBean.userInfos == null) {
                            eventViewModel.removeGroupFromList.value = groupId
                        } else {
                            systemMessageBean.userInfos.forEach {
                                val userInfo = appViewModel.userInfo.value
                                if (userInfo != null && it.userId == userInfo.imUserId) {
                                    eventViewModel.removeGroupFromList.value = groupId
                                }
                            }
                            // Also decremented once per notice, matching the 1/3/19/20 branch.
                            mCurrentUserNumber--
                            if (mChatInfo?.customGroupType == 1) {
                                chatFragment.setTitle2("($mCurrentUserNumber)")
                            }
                        }
                    }

                6 -> {
                    Handler(Looper.getMainLooper()).post {
                        // Notice 6 renames the group. The title counter is redrawn because the
                        // title was just replaced.
                        val name = systemMessageBean.extendValue.groupName
                        chatFragment.setTitle(name)
                        //成员数量
                        if (mChatInfo?.customGroupType == 1) {
                            chatFragment.setTitle2("(" + mCurrentUserNumber + ")")
                        }
                    }
                }

                // Notice 30 sets status 1 and notice 31 sets status 2. mChatInfo is updated even
                // when the group is not in groupListMap.
                30 -> {
                    mChatInfo?.setGroupStatus(1)
                    val shareGroup = appViewModel.groupListMap[groupId]
                    if (shareGroup != null) {
                        shareGroup.groupStatus = 1
                        // Persisted before refreshing the view, so a reload from the database sees
                        // the same status.
                        SGroupsDbController.get().insertOrReplace(shareGroup)
                        setDisableView(shareGroup)
                    }
                }

                31 -> {
                    mChatInfo?.setGroupStatus(2)
                    val shareGroup = appViewModel.groupListMap[groupId]
                    if (shareGroup != null) {
                        shareGroup.groupStatus = 2
                        SGroupsDbController.get().insertOrReplace(shareGroup)
                        setDisableView(shareGroup)
                    }
                }

            }
        }
    }
}
