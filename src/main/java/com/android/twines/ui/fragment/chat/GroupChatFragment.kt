/*
 * Hosts a TUIGroupChatFragment as a child page and connects it to the app's view models, IM
 * listeners and shared LiveData, so that one group or one-to-one conversation stays current while
 * it is open. initView turns the page arguments into a ChatInfo, creates the presenter, commits
 * the child page and registers the IM listeners. createObserver then attaches request results and
 * app-wide events, most of them through observeForever with the observer kept in a field so that
 * onDestroy can remove it. onResume seeds group members from the local database, applies stored
 * group state and starts an online-status ping loop, which onPause stops. Call, dating and friend
 * actions run as chains in which a user action starts one request and that request's result
 * observer starts the next request or dialog.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showAddFriendDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDatingApplicationDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.TimeSlot
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.AuditStatusEnum
import com.android.twines.data.model.enums.CallTypeEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.message.RefundDetailFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMMessage
import com.luck.picture.lib.utils.SoftHideKeyBoardUtil
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements CustomContentListener through onListener and NotificationHandlerResultListener
 * through onNotificationHandlerResult. The first is registered with BaseManager in onCreate and
 * the second in initView, and onDestroy unregisters both. Both hand their view work to mainHandler
 * instead of touching views in the callback itself.
 */
class GroupChatFragment :
    BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener,
    NotificationHandlerResultListener {
    /**
     * Created in initView. As a lateinit it must be assigned before any callback reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var chatFragment: TUIGroupChatFragment

    /**
     * Set only by getChatInfo from the chatId argument and empty until then. Incoming notice, sync
     * and event group ids are compared against it so that events for other chats are ignored, and
     * it is the key passed to every group request and database call here.
     */
    private var groupId: String = ""

    /**
     * Created and wired with its listeners in initView before the child page is committed.
     * onDestroy removes the subscribe and no-disturb listeners it was given.
     */
    private lateinit var presenter: GroupChatPresenter

    /**
     * Carries only the refreshRunnable loop, which onPause removes from it. One-off posts from
     * listener callbacks go through mainHandler instead, and onDestroy clears that handler.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Observers registered with observeForever are kept in nullable fields so that onDestroy can
     * remove exactly these instances. Forever observers are not tied to a lifecycle and would
     * otherwise keep this fragment reachable and reacting after it is gone.
     */
    private var finishPageObserver: Observer<String>? = null
    private var imWebSocketConnectStatusObserver: Observer<Boolean>? = null

    /**
     * Reacts to group setting notices with noticeType 1 or 4. It is removed in onDestroy.
     */
    private var groupSetSystemMsgTypeObserver: Observer<GroupSetSystemMsgBean>? = null

    /**
     * 清理群消息
     */
    private var groupMessageClearObserver: Observer<SystemMessageBean>? = null

    /**
     * 删除群消息
     */
    private var groupMessageDeleteObserver: Observer<SystemMessageBean>? = null

    /**
     * Closes a non-group chat when its lead user's friend setting changes with type 2. It is
     * removed in onDestroy.
     */
    private var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>? = null

    /**
     * 同步事件
     */
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    /**
     * getBatchGroupResult belongs to this fragment's own view model, yet it is observed forever.
     * For that reason it is also removed by hand in onDestroy.
     */
    private var batchGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null

    /**
     * Only the keys are used: they become the imUserId list passed to sendOnlineMessage, and every
     * value written is 0. Each refresh clears the map first, so a member who is no longer listed
     * is not pinged again.
     */
    private val userOnlineMap: MutableMap<String, Int> = HashMap()

    /**
     * 群成员信息
     */
    private val mSGroupUserInfoBean: MutableList<SGroupUserInfoBean> = ArrayList()

    /**
     * 聊天的信息
     */
    private var mChatInfo: ChatInfo? = null

    /**
     * Closes this page when messagePageFinish turns true. The observer then writes false back so
     * that the same value does not close later pages.
     */
    private var messagePageFinishObserver: Observer<Boolean>? = null

    /**
     * 当前成员总数
     */
    private var mCurrentUserNumber = 0

    /**
     * Read only by refreshRunnable when it reschedules itself. The first run is timed separately
     * in onResume.
     */
    private val delayTime = 30000L    //在线状态刷新间隔,30秒

    /**
     * Receives group system notices from BaseManager; it is registered in initView and removed in
     * onDestroy. Any notice whose groupId is not this chat's is ignored. The lambda parameter
     * groupId shadows the field, which is why this.groupId is needed to reach the field. Cases
     * that touch views or set LiveData values post to the main looper first. Cases 2, 30 and 31
     * run on whatever thread delivers the notice.
     */
    private val systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        if (this.groupId == groupId) {
            when (systemMessageBean.noticeType) {
                // Notice types 1, 3, 19 and 20 share one path. Without userInfos, the notice
                // applies to the current user directly. With a list, only an entry that matches
                // the current user's imUserId leads to leaving the chat, while each such notice
                // lowers the member count by one.
                1, 3, 19, 20 -> {
                    Handler(Looper.getMainLooper()).post {
                        if (systemMessageBean.userInfos == null) {
                            // For notice 19 in a chat whose conversation has customGroupType 0,
                            // the page stays open. If the sender is a known friend, the chat is
                            // marked as deleted by that friend and local messages, popups and the
                            // pending reply are cleared. The return@post then skips the removal
                            // and finish below, even when the sender is missing from friendMap.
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
                                    return@post
                                }
                            }
                            // Removes the group from the conversation list and resets
                            // chatOpenTimes before closing. Notice type 1 keeps the page open
                            // after the removal.
                            eventViewModel.removeGroupFromList.value = groupId
                            // Posting 0 does not close anything through chatOpenTimesObserver,
                            // because that observer ignores 0.
                            appViewModel.chatOpenTimes
                                .postValue(0)
                            if (systemMessageBean.noticeType != 1) {
                                this@GroupChatFragment.finish()
                            }
                        } else {
                            // Each listed user is checked against the current user. A match goes
                            // through the same steps as the branch for a missing list above.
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
                                            // return@forEach ends only this element's handling.
                                            // The loop goes on to the next user, and the
                                            // member-count decrement below still runs.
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
                            // Runs once per notice whatever the listed users, so a notice that
                            // lists three users lowers the count by one. Example: a count of 12
                            // becomes 11, and a chat with customGroupType 1 then shows (11).
                            mCurrentUserNumber--
                            if (mChatInfo?.customGroupType == 1) {
                                chatFragment.setTitle2("($mCurrentUserNumber)")
                            }
                        }
                    }
                }

                // Refetches this group's info only when a cached SGroupInfoBean exists and its
                // groupType passes isGroupChatSteady. A missing cache entry makes the let return
                // null, which is not equal to true, so nothing is requested. The answer arrives
                // through batchGroupResultObserver.
                2 ->
                    if (appViewModel.groupListMap[groupId]?.let {
                            TUIChatUtils.isGroupChatSteady(
                                it.groupType
                            )
                        } == true) {
                        requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
                    }

                // Unlike the cases above, this one only removes the group from the list. It
                // neither resets chatOpenTimes nor closes the page, though the member count still
                // drops by one when a user list is present.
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
                            mCurrentUserNumber--
                            if (mChatInfo?.customGroupType == 1) {
                                chatFragment.setTitle2("($mCurrentUserNumber)")
                            }
                        }
                    }

                // Retitles the chat with the new name from extendValue. For customGroupType 1 it
                // also redraws the member count after the title change.
                6 -> {
                    Handler(Looper.getMainLooper()).post {
                        val name = systemMessageBean.extendValue.groupName
                        chatFragment.setTitle(name)
                        //成员数量
                        if (mChatInfo?.customGroupType == 1) {
                            chatFragment.setTitle2("(" + mCurrentUserNumber + ")")
                        }
                    }
                }

                // Cases 30 and 31 set group status 1 or 2 on both the ChatInfo and the cached
                // group, persist the group and reapply the input state. setDisableView mutes only
                // a groupType 5 group with status 2, so case 31 mutes such a group and case 30
                // lifts the mute.
                30 -> {
                    mChatInfo?.setGroupStatus(1)
                    // Without a cached group only the ChatInfo changes: nothing is persisted and
                    // the input view is left as it is.
                    val shareGroup = appViewModel.groupListMap[groupId]
                    if (shareGroup != null) {
                        shareGroup.groupStatus = 1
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

    /**
     * Refreshes names or avatars in the list when another page reports a change for this group. It
     * is removed in onDestroy.
     */
    private var notifyChatViewChangedObserver: Observer<RefreshChatListUserNameBean>? = null

    /**
     * Filled by userCardResult, with its time slots already trimmed to today's. The call checks,
     * the wallet check and onNotificationHandlerResult read it. It stays null until the first card
     * arrives, and while it is null the call checks skip their support tests.
     */
    private var personCardInfo: PersonCardInfo? = null

    /**
     * 聊天文件夹打开次数
     */
    private var chatOpenTimes = 0

    /**
     * Lets a newer chat page close this one through the shared open count. It is removed in
     * onDestroy.
     */
    private var chatOpenTimesObserver: Observer<Int>? = null

    /**
     * Receives posts from onListener. onDestroy clears all of its callbacks and messages.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private var searchUserInfoByImUserIdObserver: Observer<String>? = null

    /**
     * by viewModels() scopes each of these view models to this fragment, so the results observed
     * here are not shared with other pages.
     */
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val requestCallViewModel: RequestCallViewModel by viewModels()
    private val requestWalletViewModel: RequestWalletViewModel by viewModels()
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
    private val requestAddFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    private val personalHomepageViewModel: PersonalHomepageViewModel by viewModels()

    /**
     * Pings online status for the chat's members and then reposts itself after delayTime. Steady
     * group chats ping every member that getGroupUserResult loaded, while customGroupType 0 pings
     * only leadId. With no ChatInfo the let is skipped, but the loop still reschedules.
     */
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            mChatInfo?.let {
                if (TUIChatUtils.isGroupChatSteady(it.customGroupType)) {
                    // For customGroupType 8 this return leaves run() before the postDelayed at the
                    // end. The loop therefore stops after this run until onResume starts it again.
                    if (it.customGroupType == 8) return
                        userOnlineMap.clear()
                        for (i in mSGroupUserInfoBean)
                            userOnlineMap[i.imUserId] = 0
                        // An empty member list sends no ping but keeps the loop going.
                        if (userOnlineMap.isNotEmpty()) {
                            MessageCenter.getInstance()
                                .sendOnlineMessage(userOnlineMap.keys.toList())
                        }
                } else if (it.customGroupType == 0) {
                    // An empty leadId skips the ping, and the loop still continues.
                    if (it.leadId.isNotEmpty()) {
                        userOnlineMap.clear()
                        userOnlineMap[it.leadId] = 0
                        MessageCenter.getInstance()
                            .sendOnlineMessage(userOnlineMap.keys.toList())
                    }
                }
            }
            // Reposting here every delayTime is what keeps the loop alive. onPause removes the
            // pending run.
            mHandler.postDelayed(this, delayTime)
        }
    }


    /**
     * Both values live in the companion, so they are shared by every instance and the last writer
     * wins. onResume and onPause set and clear isChatGroupId, initView sets isNotificationChat and
     * onDestroy clears it.
     */
    companion object {
        /**
         * 当前聊天界面是哪个群组id,不是群组为空
         */
        var isChatGroupId: String = ""

        /**
         * 是否是消息通知打开的群聊界面
         */
        var isNotificationChat: Boolean = false
    }

    /**
     * The EventBus registration is required for onMessageEvent to receive
     * InputMoreActionClickEvent. The custom content listener feeds onListener, and onDestroy
     * undoes both registrations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        BaseManager.getInstance().registerCustomContentListener(this)
    }

    override fun initData() {
    }

    /**
     * Order matters here. getChatInfo must run before anything reads groupId. The child page needs
     * its arguments and presenter before the transaction commits. The system listener is
     * registered only after chatFragment exists, because its handler calls into it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { SoftHideKeyBoardUtil.assistActivity(it) }
        // Counts the stacked chat pages: this instance takes the shared count plus one and
        // publishes it. Example: with one chat open the value is 1, so this page stores 2 and
        // posts 2, and the older page's chatOpenTimesObserver sees 1 < 2 and finishes. A null
        // value leaves chatOpenTimes at 0.
        val openTimes: Int? = appViewModel.chatOpenTimes.value
        if (openTimes != null) {
            chatOpenTimes = openTimes + 1
            appViewModel.chatOpenTimes.postValue(chatOpenTimes)
        }
        (activity as ContainerActivity).canCloseByEmpty = false

        // Null when the arguments are missing or describe an unknown type or an empty id. Later
        // code then skips most of its setup through mChatInfo?.let.
        mChatInfo = arguments?.let { getChatInfo(it) }
        chatFragment = TUIGroupChatFragment()
        // 传递参数
        val bundle = Bundle()
        // The child page reads its ChatInfo from this key.
        bundle.putSerializable("chatInfo", mChatInfo)
        chatFragment.setArguments(bundle)
        presenter = GroupChatPresenter()

        presenter.initListener()
        // The request asks for the opposite of the current flag. The flag itself flips only in
        // updateGroupNoDisturbResult, after the server answers.
        presenter.addSetNoDisturbListener {
            mChatInfo?.let { chatInfo ->
                showLoading()
                requestGroupViewModel.updateGroupNoDisturb(chatInfo.id, !chatInfo.isNoDisturb)
            }
        }
        // Joins this group as the current user, and does nothing while userInfo is not loaded yet.
        // joinGroupResult then sets memberStatus to 0 and rejoins the channel.
        presenter.setOnSubscribeListener {
            mChatInfo?.let { chatInfo ->
                appViewModel.userInfo.value?.let { it ->
                    showLoading()
                    val memberBean = CreateGroupReq.MemberBean(it.userId, it.imUserId)
                    requestGroupViewModel.joinGroup(chatInfo.id, mutableListOf(memberBean))
                }
            }
        }
        // The presenter has to be attached before the commit below so that the child page finds it
        // when it starts.
        chatFragment.setPresenter(presenter)

        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved. The cost is that the transaction can be lost if that saved state is later
        // restored.
        transaction.replace(R.id.root_view, chatFragment).commitAllowingStateLoss()
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
        // Steady group chats load their group info, and they load their members too unless
        // customGroupType is 8 or 5. Other chat types load neither here.
        mChatInfo?.let { chatInfo ->
            if (TUIChatUtils.isGroupChatSteady(chatInfo.customGroupType)) {
                if (chatInfo.customGroupType != 8 && chatInfo.customGroupType != 5) {
                    requestGroupViewModel.getGroupUser(mutableListOf(groupId))
                }
                requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
            }
        }

        // Handles taps on notification messages, those with elemType 46. The view is the tapped
        // child, so one message type can route to different actions by view id. A null message or
        // any other element type does nothing.
        chatFragment.setOnAdapterItemClickListener { view, position, firstMessageInfo ->
            if (firstMessageInfo == null) return@setOnAdapterItemClickListener
            when (firstMessageInfo.v2TIMMessage.elemType) {
                46 -> {
                    val notificationSystemMessageBean: NotificationSystemMessageBean = firstMessageInfo as NotificationSystemMessageBean
                    when (notificationSystemMessageBean.customMessageType) {
                        0 -> {
                            // jumpType 2 opens the link in the in-app WebActivity and 3 opens it
                            // in an external browser. Any other jumpType, or content that cannot
                            // be parsed, does nothing.
                            val backendBean: BackendBean? = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                BackendBean::class.java
                            )
                            if (backendBean != null) {
                                if (backendBean.jumpType == 2) {
                                    WebActivity.openActivity(requireContext(), backendBean.title, backendBean.link)
                                } else if (backendBean.jumpType == 3) {
                                    openBrowser(backendBean.link)
                                }
                            }
                        }

                        6 -> {
                            WebH5Activity.openActivity(requireContext(), "renewAuthInfo")
                        }

                        7 -> {
                            val notificationExamineResultBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                NotificationExamineResultBean::class.java
                            )
                            // Examine result type 2 opens the current user's own homepage. Every
                            // other type opens the profile edit page.
                            when (notificationExamineResultBean.type) {
                                2 -> {
                                    val userId: Long? = appViewModel.userInfo.value?.userId
                                    PersonalHomepageFragment.openActivity(requireContext(), userId!!, FriendSourceType.CHAT.type)
                                }

                                else -> {
                                    WebH5Activity.openActivity(requireContext(), "editUserInfo")
                                }
                            }
                        }

                        // The agree and reject buttons send the same request, with Audited or
                        // Refused status and an empty remark. Tapping the avatar opens the
                        // applicant's homepage instead.
                        3, 4 -> {
                            val photoApplicationBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                PhotoApplicationBean::class.java
                            )
                            if (view.id == R.id.btn_photo_agree) { // 同意照片申请
                                requestScheduleViewModel.agreePrivacyPhotoApply(photoApplicationBean.recordId.toInt(), AuditStatusEnum.Audited.type, "")
                            } else if (view.id == R.id.btn_photo_reject) { // 拒绝照片申请
                                requestScheduleViewModel.agreePrivacyPhotoApply(photoApplicationBean.recordId.toInt(), AuditStatusEnum.Refused.type, "")
                            }
                            if (view.id == R.id.iv_avatar) {
                                PersonalHomepageFragment.openActivity(requireContext(), photoApplicationBean.senderUserId, FriendSourceType.CHAT.type)
                            }
                        }

                        12 -> {
                            WebH5Activity.openActivity(requireContext(), "rechargeRecord")
                        }

                        // The buttons accept or refuse the schedule and the avatar opens the
                        // sender's homepage. A tap anywhere else opens ScheduleDetailFragment with
                        // the record id as scheduleId.
                        1, 2, 8 -> {
                            val datingApplicationBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                DatingApplicationBean::class.java
                            )
                            when (view.id) {
                                R.id.btn_dating_agree -> {
                                    requestScheduleViewModel.acceptSchedule(datingApplicationBean.recordId.toInt())
                                }

                                R.id.btn_dating_reject -> {
                                    requestScheduleViewModel.refuseSchedule(datingApplicationBean.recordId.toInt())
                                }

                                R.id.iv_avatar -> {
                                    PersonalHomepageFragment.openActivity(requireContext(), datingApplicationBean.senderUserId, FriendSourceType.DATE.type)
                                }

                                else -> {
                                    val bundle: Bundle = Bundle().apply {
                                        putInt("scheduleId", datingApplicationBean.recordId.toInt())
                                    }
                                    startContainerActivity(ScheduleDetailFragment::class.java, bundle)
                                }
                            }
                        }

                        // Passes the support email from the cached config and the user's VIP flag
                        // as query values. A null config or user is written into the string
                        // template as the text null.
                        10 -> {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "memberCenter?email=${CacheUtil.getConfigResponse()?.supportEmail}&vip=${appViewModel.userInfo.value?.isVIP}"
                            )
                        }

                        // The bundle here is the one built for the child page above, so
                        // RefundDetailFragment receives chatInfo alongside the refund data.
                        15 -> {
                            val notificationRefundBean: NotificationRefundBean? = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                NotificationRefundBean::class.java
                            )
                            if (notificationRefundBean != null) {
                                bundle.putSerializable("data", notificationRefundBean)
                                this@GroupChatFragment.startContainerActivity(RefundDetailFragment::class.java, bundle)
                            }
                        }
                    }

                }
            }
        }
        // Entry point for call buttons inside the child page. The checks run in order and the
        // first failure stops with a message: socket down, a system phone call, another call in
        // progress, a card that does not support the type, then a callee who blacklisted us or is
        // in no-disturb. Only a known friend reaches callApplyPrecondition, whose result observer
        // requests the permissions.
        chatFragment.setProxyCallback(object: TUIGroupChatFragment.ProxyCallback{
            override fun call(callPrepareBean: CallPrepareBean) {
                if (!IMWebSocketClient.isAvailable) {
                    showToast(JsonResUtil.getString("net_error"))
                    return
                }
                if (AppUtil.isSystemTelephonyCalling(context!!)) {
                    ToastUtil.showToast(JsonResUtil.getString("system_telephony_calling"))
                    return
                }
                // In Kotlin && binds tighter than ||, so a one-to-one call in progress always
                // blocks. A group voice call blocks only when its channel is not this chat's id.
                // Example: a group call running on this very chat's channel lets the new call go
                // ahead.
                if (TelephoneManger.instance
                        .checkIsCalling(false) || GroupVoiceCallManger.instance
                        .checkIsCalling(false) && GroupVoiceCallManger.instance.channel != mChatInfo!!.id
                ) {
                    showCommonAlertDialog(JsonResUtil.getString("alert"), JsonResUtil.getString("is_calling"), cancelText = "") {}
                    return
                }
                // While personCardInfo is still null these two checks pass, so call support is
                // checked only once a card has loaded.
                if (callPrepareBean.callType == CallTypeEnum.Voice.type && personCardInfo != null && !personCardInfo!!.isSupportVoiceCall) {
                    showToast(JsonResUtil.getString("no_support_call"))
                    return
                }
                if (callPrepareBean.callType == CallTypeEnum.Video.type && personCardInfo != null && !personCardInfo!!.isSupportVideoCall) {
                    showToast(JsonResUtil.getString("no_support_call"))
                    return
                }
                val friendInfoBean: FriendInfoBean? = appViewModel.friendMap[callPrepareBean.imUserId]
                // Without a friendMap entry for the callee, nothing is sent and no message is
                // shown.
                if (friendInfoBean != null) {
                    if (friendInfoBean.isBlackListByFriend || friendInfoBean.isNoDisturb) {
                        showToast(JsonResUtil.getString("message_telephone_be_busy"))
                        return
                    }
                    requestCallViewModel.callApplyPrecondition(friendInfoBean.userId, callPrepareBean.imUserId, callPrepareBean.callType, groupId,false)
                }
            }

            override fun playGift(giftName: String) {
                showPlayGiftDialog(giftName)
            }

        })
        // Marks the shared flag for customGroupType 8 chats. onDestroy resets it to false.
        if (mChatInfo?.customGroupType == 8) {
            isNotificationChat = true
        }
        BaseManager.getInstance().registerNotificationHandlerResultListener(this@GroupChatFragment)

        // Installs the back-key handler on the host ContainerActivity.
        onKeyDown()
        // Applies the system bar insets to the child page's root. toolbarMarginMode() returns true
        // here, so the margin branch is the one taken. The title bar gets a top margin equal to
        // the status bar, and the root gets side margins plus a bottom margin equal to the
        // navigation bar only while the keyboard is hidden.
        mDatabind.root.findViewById<ViewGroup>(R.id.root_view)?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                if (toolbarMarginMode()) {
                    val toolBarRoot: TitleBarLayout? = v.findViewById(R.id.chat_title_bar)
                    if (toolBarRoot != null) {
                        val layoutParamsToolBar: ViewGroup.MarginLayoutParams? = toolBarRoot.layoutParams as? ViewGroup.MarginLayoutParams
                        if (layoutParamsToolBar != null) { // 设置 margin
                            layoutParamsToolBar.setMargins(systemBars.left, systemBars.top, systemBars.right, 0)
                            toolBarRoot.layoutParams = layoutParamsToolBar
                        }
                    }
                    val layoutParamsRoot = v.layoutParams
                    val layoutParams: ViewGroup.MarginLayoutParams? = if (layoutParamsRoot is ViewGroup.MarginLayoutParams) {
                        layoutParamsRoot
                    } else {
                        null
                    }
                    if (layoutParams != null) {
                        // Example: with a 48 px navigation bar and no keyboard, the bottom margin
                        // is 48. Once the keyboard reports a height of 800 px, the margin becomes
                        // 0.
                        layoutParams.setMargins(systemBars.left, 0, systemBars.right, if (keyboardHeight == 0) systemBars.bottom else 0)
                        v.layoutParams = layoutParams
                    }
                } else {
                    // Padding fallback, used only when toolbarMarginMode() returns false.
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                }
                // Returning the insets without consuming them lets child views still see them.
                insets
            }
        }
    }

    /**
     * Returning true selects the margin branch in the insets listener above.
     */
    override fun toolbarMarginMode(): Boolean {
        return true
    }

    /**
     * Records through pageFinishByDoubleChatEvent whether a chat page is already showing. A null
     * or 0 value becomes 1, 1 becomes 2, and 2 becomes 1 again. onDestroy resets the value to 0
     * unless mFinishedByDoubleChat is set.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val value = eventViewModel.pageFinishByDoubleChatEvent.value
        if (value == null || value != 1) {
            eventViewModel.pageFinishByDoubleChatEvent.value = 1
        } else {
            eventViewModel.pageFinishByDoubleChatEvent.value = 2
        }
    }

    /**
     * Replaces the activity's key listener. Back first leaves multi-select if it is active.
     * Otherwise it closes the page, and when two or more chat pages were open it also brings
     * MainActivity forward with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an
     * existing MainActivity. Back is always consumed by returning true, and other keys return
     * false.
     */
    private fun onKeyDown() {
        (activity as ContainerActivity).setOnKeyDownListener(object : BaseActivity.OnKeyDownListener {
            override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (chatFragment.chatView.isMultiSelect) {
                        chatFragment.chatView.cancelMultiSelect()
                    } else {
                        val openTimes = appViewModel.chatOpenTimes.value
                        if (openTimes != null && openTimes >= 2) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            this@GroupChatFragment.startActivity(intent)
                        }
                        // Resets the shared open count before finishing, so the next chat page
                        // starts counting from 1.
                        appViewModel.chatOpenTimes.postValue(
                            0
                        )
                        finish()
                    }
                    return true
                }
                return false
            }
        })
    }

    // Builds the chat info from the page arguments; null for an unknown chat type or an empty id.
    @Suppress("UNCHECKED_CAST")
    private fun getChatInfo(bundle: Bundle): ChatInfo? {
        // chatType 1 builds a plain ChatInfo and 2 builds a GroupInfo that also receives the group
        // extras below. Any other value, including a missing key read as 0, returns null before
        // groupId is touched.
        val chatType = bundle.getInt("chatType", 0)
        val chatInfo: ChatInfo = when (chatType) {
            1 -> {
                ChatInfo()
            }

            2 -> {
                GroupInfo()
            }

            else -> {
                return null
            }
        }
        chatInfo.type = chatType
        chatInfo.id = bundle.getString("chatId")
        chatInfo.customGroupType = bundle.getInt("chatCustomGroupType")
        chatInfo.chatName = bundle.getString("chatName")
        val draft = DraftInfo()
        draft.draftText = bundle.getString("draftText")
        draft.draftTime = bundle.getLong("draftTime", 0)
        chatInfo.draft = draft
        chatInfo.setTopChat(bundle.getBoolean("isTopChat", false))
        // buildMessage receives null when no locateMessage was passed.
        val messageInfo = ChatMessageBuilder.buildMessage(bundle.getSerializable("locateMessage") as V2TIMMessage?)
        chatInfo.locateMessage = messageInfo
        // These unchecked casts of serializable lists are what the @Suppress on the function
        // covers.
        chatInfo.atInfoList = bundle.getSerializable("atInfoList") as List<Nothing>?
        chatInfo.setNoDisturb(bundle.getBoolean("isNoDisturb", false))
        // Defaults to an empty string, so leadId is never null after this line.
        chatInfo.leadId = bundle.getString("leadId", "")

        if (chatType == 2) {
            val groupInfo = chatInfo as GroupInfo
            groupInfo.faceUrl = bundle.getString("faceUrl")
            groupInfo.groupName = bundle.getString("groupName")
            groupInfo.groupType = bundle.getString("groupType")
            groupInfo.joinType = bundle.getInt("joinType", 0)
            groupInfo.memberCount = bundle.getInt("memberCount", 0)
            groupInfo.setMessageReceiveOption(bundle.getBoolean("receiveOption", false))
            groupInfo.notice = bundle.getString("notice")
            groupInfo.owner = bundle.getString("owner")
            groupInfo.memberDetails = bundle.getSerializable("memberDetails") as List<Nothing>?
            if (groupInfo.customGroupType == 7) {
                // For customGroupType 7, leadId is read again only if the key exists, and
                // memberStatus comes from the arguments with 0 as the default.
                if (bundle.containsKey("leadId")) {
                    groupInfo.leadId = bundle.getString("leadId", "")
                }
                groupInfo.memberStatus = bundle.getInt("memberStatus", 0)
            }
        }
        // For customGroupType 0, the other party's cached FriendInfoBean is attached when
        // friendMap holds it under leadId.
        if (chatInfo.customGroupType == 0) {
            val friendInfo = appViewModel.friendMap[chatInfo.leadId] as FriendInfoBean?
            if (friendInfo != null) {
                chatInfo.friendInfo = friendInfo
            }
        }
        // Stored before the empty check, so groupId may hold an empty id even when null is
        // returned.
        groupId = chatInfo.id ?: ""
        // The inner return makes the function return null directly.
        return if (TextUtils.isEmpty(chatInfo.id)) {
            return null
        } else chatInfo
    }

    /**
     * Observers registered with observe(this) end with the fragment's lifecycle. Those registered
     * with observeForever are stored in fields and removed in onDestroy.
     */
    override fun createObserver() {
        super.createObserver()
        chatOpenTimesObserver = Observer<Int> {
            // Closes this page when a newer chat page has raised the shared count above this
            // page's own number. The 0 posted on every close is ignored. Example: this page holds
            // 2, a third page posts 3, and 2 < 3 finishes this page.
            if (it != 0) {
                if (chatOpenTimes < it) {
                    finish()
                }
            }
        }.also {
            appViewModel.chatOpenTimes.observeForever(it)
        }

        // On success memberStatus is set to 0, the channel is joined, messages are reloaded and
        // the no-disturb view is redrawn.
        requestGroupViewModel.joinGroupResult.observe(this) {
            parseState(it, {
                mChatInfo?.memberStatus = 0
                chatFragment.getChatView().joinChannelAndRefreshMsg()
                chatFragment.getChatView().setDisturbView()
            }, {
                showToast(it, chatFragment.getChatView().isChannel)
            }, null, null, {
            })
        }

        requestGroupViewModel.getGroupUserResult.observe(this) {
            parseState(it, { sGroupUserInfoList ->
                // These are members stored locally for this group that the server list no longer
                // contains. Members are matched by imUserId, so a member whose other fields
                // changed is not counted as removed.
                val removedMembers = SGroupUserDbController.get().searchRemovedMembers(groupId, sGroupUserInfoList)
                // sCurrentGroupMembers is a class-level map on GroupChatPresenter that other code
                // also reads. It is cleared and rebuilt, keyed by imUserId, so that it holds only
                // this answer's members.
                GroupChatPresenter.sCurrentGroupMembers.clear()
                for (sGroupUserInfoBean in sGroupUserInfoList) {
                    GroupChatPresenter.sCurrentGroupMembers[sGroupUserInfoBean.imUserId] = sGroupUserInfoBean
                }
                // The current list is stored with the flag false and the removed members with the
                // flag true, each in its own transaction.
                SGroupUserDbController.get().insertOrReplaceInTx(
                    groupId, false, sGroupUserInfoList
                )
                SGroupUserDbController.get().insertOrReplaceInTx(
                    groupId, true, ArrayList(removedMembers)
                )

                mSGroupUserInfoBean.clear()
                mSGroupUserInfoBean.addAll(sGroupUserInfoList)
                // For customGroupType 8 the list is stored, but no online ping is sent. Other
                // types ping every returned member at once instead of waiting for the next
                // refreshRunnable run.
                if (mChatInfo != null && mChatInfo!!.customGroupType == 8) {
                } else {
                    userOnlineMap.clear()
                    for (sGroupUserInfoBean in sGroupUserInfoList) {
                        userOnlineMap[sGroupUserInfoBean.imUserId] = 0
                    }
                    if (userOnlineMap.isNotEmpty()) {
                        MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
                    }
                }
            }, {
                showToast(it)
            })
        }

        // Second step of the dating flow that onMessageEvent starts. A user who has recharged
        // moves on to the wallet request; otherwise a dialog offers the recharge page.
        personalHomepageViewModel.apply {
            rechargeInfoResult.observe(this@GroupChatFragment) {
                parseState(it, { rechargeInfoResp ->
                    if (rechargeInfoResp.isRecharge) {
                        requestWalletViewModel.myWallet()
                    } else {
                        showCommonAlertDialog(
                            JsonResUtil.getString("recharge_verification"),
                            JsonResUtil.getString("please_recharge"),
                            JsonResUtil.getString("to_recharge"),
                            JsonResUtil.getString("twines_cancel"),
                            confirmListener = {
                                WebH5Activity.openActivity(requireContext(), "recharge")
                            },
                        )
                    }
                },{
                    showToast(it)
                })
            }
        }

        // Third step: compares the diamond balance with the card's fee. The elvis operator binds
        // tighter than >=, so a missing card compares against 0. Example: a balance of 50 against
        // a fee of 80 shows the recharge alert, and a balance of 100 passes.
        requestWalletViewModel.myWalletResult.observe(this) {
            parseState(it, { myWallet ->
                if (myWallet.diamondBalance >= personCardInfo?.myFeeDiamond() ?: 0) {
                    if (personCardInfo != null) {
                        val cardInfo = personCardInfo!!
                        // A card with no time slot left for today, after the filter in
                        // userCardResult, shows no dialog at all.
                        if (!cardInfo.timeSlots.isNullOrEmpty()) {
                            showDatingApplicationDialog(cardInfo) {
                                // Confirming opens DateApplicationFragment for the lead friend.
                                // Without a friendMap entry, nothing opens.
                                val chatInfo =
                                    appViewModel.friendMap[mChatInfo?.leadId]
                                if (chatInfo != null) {
                                    val bundle = Bundle()
                                    bundle.putString("imUserId", chatInfo.imUserId)
                                    bundle.putString("userName", chatInfo.nickName)
                                    bundle.putLong("userId", chatInfo.userId)

                                    // 设置当前日期为今天
                                    val calendar = Calendar.getInstance()
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd ")
                                    val dateString = dateFormat.format(calendar.time)
                                    // Start and end are today's date as yyyy-MM-dd plus a space,
                                    // followed by the first remaining slot's start or end value.
                                    bundle.putString("startTime",dateString+ personCardInfo?.timeSlots!![0].introductionStartDate)
                                    bundle.putString("endTime", dateString +personCardInfo?.timeSlots!![0].introductionEndDate)

                                    startContainerActivity(
                                        DateApplicationFragment::class.java.canonicalName, bundle
                                    )
                                }
                            }
                        }
                    }
                } else {
                    showCommonAlertDialog(
                        JsonResUtil.getString("E121"),
                        JsonResUtil.getString("wallet_no_money_alert"),
                        JsonResUtil.getString("confirm"),
                        JsonResUtil.getString("twines_cancel"),
                        confirmListener = {
                            WebH5Activity.openActivity(requireContext(), "recharge")
                        },
                    )
                }
            },{
                showToast(it)
            })
        }

        // Refreshes the title bar from the latest friend data. The list is redrawn only when the
        // avatar or the frame changed. The method then pings that user's online status and updates
        // both friend maps and the database.
        requestAddFriendViewModel.userInfoResult1.observe(this) {
            parseState(it, { friendInfoBean ->
                chatFragment.getChatView()?.run {
                    titleBar?.apply {
                        setNotDisturbIcon(friendInfoBean.isNoDisturb)
                        setTitle(friendInfoBean.nickName, ITitleBarLayout.Position.MIDDLE)
                        setCenterTitleIsVip(friendInfoBean.getIsVIP())
                        //设置头像以及昵称
                        if (presenter.getFaceUrl() != friendInfoBean.avatar
                            || presenter.getAvatarFrame() != friendInfoBean.headUrl
                        ) {
                            presenter.faceUrl = friendInfoBean.avatar
                            presenter.avatarFrame = friendInfoBean.headUrl
                            chatFragment.getChatView().adapterRefresh()
                        }
                    }
                }
                userOnlineMap.clear()
                userOnlineMap[friendInfoBean.imUserId] = 0
                MessageCenter.getInstance()
                    .sendOnlineMessage(userOnlineMap.keys.toList())
                appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
                appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
                FriendDbController.get().insertOrReplace(friendInfoBean)
            })
        }

        // Only the first group in the answer is used, and only if its id is this chat's. That
        // group is persisted, cached and applied through setGroupStatus, while an empty list does
        // nothing.
        batchGroupResultObserver = Observer<ResultState<List<SGroupInfoBean>>> {
            parseState(it, { groups ->
                if (groups.size > 0) {
                    val sGroupInfoBean = groups[0]
                    //是否是同一个群
                    if (sGroupInfoBean.getGroupId() == groupId) {
                        SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                        appViewModel.groupListMap[sGroupInfoBean.getGroupId()] = sGroupInfoBean
                        setGroupStatus(groups[0])
                        // 修改工会群名称或头像插入数据库
                        if (sGroupInfoBean.groupType == 5) {
                            // The conversation is rewritten and the list refreshed only when its
                            // name or avatar differs from the server's.
                            val conversation = ConversationManager.getInstance()
                                .getConversation(groupId)
                            if (conversation != null && (conversation.getGroupName() != sGroupInfoBean.groupName
                                || conversation.getGroupFaceUrl() != sGroupInfoBean.groupAvatar)
                            ) {
                                conversation.setGroupName(sGroupInfoBean.groupName)
                                conversation.setGroupFaceUrl(sGroupInfoBean.groupAvatar)
                                ConversationManager.getInstance()
                                    .insertOrReplaceConversation(conversation)
                                ConversationManager.getInstance()
                                    .refreshConversationList(conversation, false)
                            }
                        }
                    }
                }
            }, {
                showToast(it)
            })
        }

        // Observed forever instead of with observe(this). The matching removeObserver is in
        // onDestroy.
        requestGroupViewModel.getBatchGroupResult.observeForever(batchGroupResultObserver!!)

        // Incremental friend sync. The counter friendBlackListRequestSuccessNumber is raised by
        // one up to 2 and never past it, going 0, 1, 2, 2, and a null counter is left alone. The
        // server time is saved as the next sync point even when no friends came back.
        requestFriendsViewModel.friendResult.observe(this) {
            parseStateHasTime(it, { friends, time ->
                eventViewModel.friendBlackListRequestSuccessNumber.value?.let { count ->
                    if (count < 2) {
                        eventViewModel.friendBlackListRequestSuccessNumber.value = count + 1
                    }
                }
                if (friends.size > 0) {
                    FriendDbController.get().insertOrReplaceInTx(friends)
                    friends.forEach { getFriendData ->
                        appViewModel.friendMap[getFriendData.imUserId] = getFriendData
                        appViewModel.friendSteadyMap[getFriendData.userId] = getFriendData
                    }
                    // Updates this chat's friend state: a lead friend who deleted us triggers
                    // setIsDeleteByFriend, otherwise setAddFriend runs.
                    mChatInfo?.let {
                        val friendInfoBean = appViewModel.friendMap[it.leadId]
                        if (friendInfoBean != null) {
                            if (friendInfoBean.isDeleteByFriend) {
                                chatFragment.setIsDeleteByFriend(friendInfoBean)
                            } else {
                                chatFragment.setAddFriend(friendInfoBean)
                            }
                        }
                    }
                }
                CacheUtil.setFriendLastTimeStamp(time)
            },{})
        }


        appViewModel.apply {
            //监听聊天im连接状态
            imWebSocketConnectStatusObserver = Observer<Boolean> {
                if (it) {
                    mChatInfo?.let { chatInfo ->
                        if (TUIChatUtils.isGroupChatSteady(chatInfo.customGroupType)) {
                            requestGroupViewModel.getBatchGroup(
                                mutableListOf(groupId),false
                            )
                        } else {
                            requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
                        }
                    }
                }
            }.also {
                appViewModel.imWebSocketConnectStatus.observeForever(it)
            }
        }

        // Uses viewLifecycleOwner, unlike the observers bound to the fragment itself. The attached
        // parameter, as a string, is the imUserId key of the member whose name and avatar are
        // refreshed from the result before that user's homepage opens. The last callback shows
        // account_error.
        requestAddFriendViewModel.searchUserInfoResult.observe(viewLifecycleOwner) {
            parseStateAndRequestAttachedParameters(it, { friendInfoBean, requestAttachedParameters ->
                val sGroupUserInfoBean =
                    GroupChatPresenter.sCurrentGroupMembers[requestAttachedParameters.toString()]
                if (sGroupUserInfoBean != null) {
                    sGroupUserInfoBean.nickName = friendInfoBean.nickName
                    sGroupUserInfoBean.avatar = friendInfoBean.getAvatar()
                    chatFragment.getChatView().adapterRefresh()
                    SGroupUserDbController.get().insertOrReplace(
                        groupId, false, sGroupUserInfoBean
                    )
                }

                // The homepage opens even when the user is not a member of this group.
                PersonalHomepageFragment.openActivity(
                    requireContext(), friendInfoBean.getUserId(), FriendSourceType.GROUP_CHAT.type
                )
            },{ code, _ ->
                showToast(code)
            },{

            },{ _, _ ->
                ToastUtil.showToast(JsonResUtil.getString("account_error"))
            })
        }

        appViewModel.apply {
            // Any page can ask for a user by imUserId through this event. The request is sent from
            // here, and searchUserInfoResult above handles the answer.
            searchUserInfoByImUserIdObserver = Observer<String> {
                requestAddFriendViewModel.searchByImUserIdId(it)
            }.also {
                eventViewModel.searchUserInfoByImUserId.observeForever(it)
            }

            notifyChatViewChangedObserver = Observer<RefreshChatListUserNameBean> {
                // Only changes for this group count. A change to the user's own data just redraws
                // the list, while another user's change copies the name and avatar from friendMap
                // into the member entry and persists it.
                if (it.groupId == groupId) {
                    if (it.isSelf) {
                        chatFragment.getChatView().adapterRefresh()
                    } else {
                        val friendInfoBean = appViewModel.friendMap[it.imUserId]
                        if (friendInfoBean != null) {
                            val sGroupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers[it.imUserId]
                            if (sGroupUserInfoBean != null){
                                sGroupUserInfoBean.nickName = friendInfoBean.nickName
                                sGroupUserInfoBean.avatar = friendInfoBean.getAvatar()
                                chatFragment.getChatView().adapterRefresh()
                                SGroupUserDbController.get().insertOrReplace(
                                    groupId, false, sGroupUserInfoBean
                                )
                            }
                        }
                    }
                }
            }.also {
                eventViewModel.notifyChatViewChanged.observeForever(it)
            }

            finishPageObserver = Observer<String> {
                // Finishes when the event names this class, then clears the value so that an
                // observer registered later does not receive the same request.
                if (it == GroupChatFragment::class.java.simpleName) {
                    finish()
                    eventViewModel.finishActivity.value = ""
                }
            }.also {
                eventViewModel.finishActivity.observeForever(it)
            }

            syncFriendSetChangeObserver = Observer<SyncFriendSetBean> {
                // Only applies to chats that are not steady groups: a sync of type 2 for the lead
                // user resets the open count and closes the page.
                if (presenter.getChatInfo() != null){
                    if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().customGroupType)){
                        if (it.imUserId == presenter.getChatInfo().leadId && it.type == 2) {
                            appViewModel.chatOpenTimes.postValue(0)
                            finish()
                        }
                    }
                }
            }.also {
                eventViewModel.syncFriendSetChange.observeForever(it)
            }

            groupMessageDeleteObserver = Observer<SystemMessageBean> {
                // Message ids arrive as numbers and are turned into strings for the presenter and
                // the views. Each id gets its own popup check, toast and reply exit, so deleting 3
                // messages shows 3 toasts. The delete popup and the unread badge are updated once
                // afterwards.
                if (it.groupId == groupId) {
                    val messageIds = mutableListOf<String>()
                    it.messageIds.forEach { msgId ->
                        messageIds.add(msgId.toString())
                    }
                    presenter.deleteCloudMessage(messageIds)
                    messageIds.forEach { msgId ->
                        chatFragment.getChatView().messageLayout.isNeedHideChatPopMenu(
                            msgId, JsonResUtil.getString("message_delete")
                        )
                        ToastUtil.showToast(JsonResUtil.getString("message_delete"))
                        chatFragment.getChatView().inputLayout.exitReply(msgId)
                    }
                    chatFragment.getChatView().hideDeletePopupView(messageIds, false)
                    chatFragment.getChatView().setUnreadNumber()
                }
            }.also {
                eventViewModel.groupMessageDelete.observeForever(it)
            }

            groupMessageClearObserver = Observer<SystemMessageBean> {
                // Clears the local messages and closes any popup or reply tied to them. The same
                // steps run in systemMessageListener for notice 19.
                if (it.groupId == groupId) {
                    presenter.clearLocalMessage()
                    chatFragment.getChatView().messageLayout.isNeedHideChatPopMenu()
                    chatFragment.getChatView().hideDeletePopupView(mutableListOf<String>(), true)
                    chatFragment.getChatView().inputLayout.exitReply()
                }
            }.also {
                eventViewModel.groupMessageClear.observeForever(it)
            }
        }

        requestGroupViewModel.apply {
            // The first callback is empty, and the flip happens in the last one. It inverts
            // ChatInfo.isNoDisturb and copies the new value to the cached group, a sync message,
            // the database, the title icon and the conversation list. Example: true becomes false
            // everywhere. Loading is dismissed on both error and completion.
            updateGroupNoDisturbResult.observe(this@GroupChatFragment) {
                parseState(it, {

                }, {
                    dismissLoading()
                    showToast(it)
                },{
                }, {
                    dismissLoading()
                    mChatInfo?.let { chatInfo ->
                        val updatedIsNoDisturb = !chatInfo.isNoDisturb
                        chatInfo.isNoDisturb = updatedIsNoDisturb
                        chatFragment.getChatView().changeNoDisturb(updatedIsNoDisturb)
                        val sGroupInfo = appViewModel.groupListMap[chatInfo.id]
                        sGroupInfo?.let { it1 ->
                            it1.isNoDisturb = updatedIsNoDisturb
                            SyncManager.syncDisturbChangeMessage(updatedIsNoDisturb, it1.groupId)
                            appViewModel.groupListMap[it1.groupId] = it1
                            SGroupsDbController.get().insertOrReplace(it1)
                            chatFragment.getChatView().titleBar.setNotDisturbIcon(it1.isNoDisturb)
                            val conversation =
                                ConversationManager.getInstance().getConversation(it1.groupId)
                            conversation?.let { it2 ->
                                ConversationManager.getInstance()
                                    .refreshConversationList(it2, false)
                            }
                        }
                    }
                })
            }
        }

        appViewModel.apply {
            groupSetSystemMsgTypeObserver = Observer<GroupSetSystemMsgBean> {
                // Notice 1 closes the page when the current user sent it, and then reapplies the
                // cached group either way. Notice 4 only reapplies it. setGroupStatus ignores
                // groups other than this chat's.
                when (it.noticeType) {
                    1 -> {
                        val userInfo = appViewModel.userInfo.value
                        if (userInfo != null && it.fromId == userInfo.imUserId) {
                            appViewModel.chatOpenTimes.postValue(0)
                            finish()
                        }
                        val group = groupListMap[it.groupId]
                        if (group != null) {
                            setGroupStatus(group)
                        }
                    }

                    4 -> {
                        val group = groupListMap[it.groupId]
                        if (group != null) {
                            setGroupStatus(group)
                        }
                    }
                }
            }.also {
                eventViewModel.groupSetSystemMsg.observeForever(it)
            }

            //监听是否finish页面
            messagePageFinishObserver = Observer<Boolean> { finishAll ->
                if (finishAll) {
                    // Resets the open count and closes the page. The flag is then cleared so that
                    // the stored true does not close the next chat page that registers.
                    appViewModel.chatOpenTimes.postValue(0)
                    finish()
                    appViewModel.messagePageFinish.value = false // 之后再将状态设置为 false
                }
            }.also {
                appViewModel.messagePageFinish.observeForever(it)
            }
        }

        syncEventObserver = Observer<SyncMessageBean> {
            // Sync types 8 and 9 set or clear no-disturb for this group on both this page's
            // ChatInfo and the child page's, then redraw the view. Payloads that carry imUserId
            // are skipped, as are those for another group. JSONObject throws JSONException on text
            // that is not a JSON object.
            when(it.syncType) {
                8 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        // This local groupId shadows the field, hence this.groupId.
                        val groupId = jsonObject.getString("groupId")
                        if (groupId == this.groupId){
                            if (!jsonObject.has("imUserId")) {
                                mChatInfo?.isNoDisturb = true
                                chatFragment.getChatInfo().isNoDisturb = true
                                chatFragment.getChatView().setDisturbView()
                            }
                        }
                    }
                }

                9 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val groupId = jsonObject.getString("groupId")
                        if (groupId == this.groupId){
                            if (!jsonObject.has("imUserId")) {
                                mChatInfo?.isNoDisturb = false
                                chatFragment.getChatInfo().isNoDisturb = false
                                chatFragment.getChatView().setDisturbView()
                            }
                        }
                    }
                }
            }
        }.also {
            eventViewModel.syncEvent.observeForever(it)
        }

        requestFriendApplicationViewModel.remainFriendRequestResult.observe(this) {
            // With 0 requests left, only an alert is shown. Otherwise the add-friend dialog opens
            // for the lead friend, and the remark entered there becomes the addFriend request.
            parseState(it, { resp ->
                if (resp.remainRequestCnt == 0) {
                    showCommonAlertDialog(
                        JsonResUtil.getString("alert"),
                        JsonResUtil.getString("add_friend_no_times"),
                        cancelText = "",
                        confirmListener = {

                        })
                } else {
                    if (mChatInfo != null) {
                        val friendInfoBean =
                            appViewModel.friendMap[mChatInfo!!.leadId]
                        if (friendInfoBean != null) {
                            showAddFriendDialog(
                                friendInfoBean.getAvatar(), friendInfoBean.nickName ,resp
                            ) { remarkValue ->
                                requestAddFriendViewModel.addFriend(
                                    friendInfoBean.userId, remarkValue, FriendSourceType.CHAT.type, true
                                )
                            }
                        }
                    }
                }
            },{
               showToast(it)
            })
        }

        requestAddFriendViewModel.apply {

            // The success callback and the fourth callback both confirm and reload the user info:
            // the first with the returned friend, the fourth with the lead friend from friendMap.
            // The last callback handles an existing friendship by showing the friend UI and
            // sending an ADD_FRIEND custom message on the friend's imGroupId.
            addFriendResult.observe(this@GroupChatFragment) {
                parseState(it, { friendInfoBean ->
                    ToastUtil.showToast(JsonResUtil.getString("sent_successfully"))
                    // The answer is handled by userInfoResult below.
                    requestAddFriendViewModel.getUserInfo(friendInfoBean.userId, true, false)
                }, {
                    showToast(it)
                }, null, { friendInfoBean ->
                    ToastUtil.showToast(JsonResUtil.getString("sent_successfully"))
                    val chatInfo =
                        appViewModel.friendMap[mChatInfo?.leadId]
                    if (chatInfo != null) {
                        requestAddFriendViewModel.getUserInfo(
                            chatInfo.userId, true, false
                        )
                    }
                }, { friend ->
                    showToast(JsonResUtil.getString("the_other_already_is_friend"))
                    chatFragment.getChatView().showFriendUI()
                    CustomContentManager.sendCustomContentMessage(
                        friend.imGroupId, null , FriendStatusType.ADD_FRIEND.type
                    )
                })
            }

        }

        // Looks up the one-to-one chat without creating a conversation and hands the friend and
        // that chat's groupId to the presenter. If no chat is found, nothing happens.
        requestAddFriendViewModel.userInfoResult.observe(this) {
            parseState(it, { friendInfoBean ->
                ContactUtils.getSingleChatNoCreateConversation(friendInfoBean.imUserId,object : ContactUtils.OnSingleChatListener{
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        //跳转到消息聊天界面
                        bean?.let { presenter.getFriendInfo(friendInfoBean, it.groupId) }
                    }
                })

            })
        }

        requestFriendsViewModel.apply {
            // The work is in the last callback, in this order: send the sync message, remove the
            // friend from the database and both maps, signal the friend-list and conversation
            // events, delete this chat's stored messages, send a DELETE_BY_FRIEND custom message,
            // then open MainActivity and switch to tab 1.
            deleteFriendResult.observe(this@GroupChatFragment) {
                parseStateAndRequestAttachedParameters(
                    it, { _, _ ->
                    }, { e, _ ->
                        showToast(e)
                    }, null, { _, frind ->
                        frind as FriendInfoBean
                        //发送同步消息
                        SyncManager.syncDeleteAndBlockFriendChangeMessage(
                            frind.userId, 2, frind.imUserId
                        )
                        FriendDbController.get().remove(frind.userId)
                        appViewModel.friendMap.remove(frind.imUserId)
                        appViewModel.friendSteadyMap.remove(frind.userId)

                        eventViewModel.friendListChange.value = true
                        eventViewModel.deleteConversation.value = groupId

                        GroupMessageDbController.getInstance().delete(groupId)

                        CustomContentManager.sendCustomContentMessage(
                            groupId, null , FriendStatusType.DELETE_BY_FRIEND.type
                        )
                        showToast(JsonResUtil.getString("deleted"))
                        val intent = Intent(context,MainActivity::class.java)
                        startActivity(intent)
                        eventViewModel.changeMainTabBarIndex.value = 1
                    }
                )
            }

            // Applies the other user's date card to this chat. The attached Boolean is true only
            // when onMessageEvent requested the card, and in that case the flow continues to
            // rechargeInfo and errors are shown. The request made in onResume passes no flag.
            personalHomepageViewModel.userCardResult.observe(this@GroupChatFragment) {
                parseStateAndRequestAttachedParameters(it, { personCardInfo, requestAttachedParameters ->
                    (personCardInfo.timeSlots as MutableList<TimeSlot>).removeIf { item ->
                        val today = LocalDate.now().dayOfWeek
                        // Keeps only slots with onlineType 2 whose periodType is 99 or today's ISO
                        // weekday, Monday 1 to Sunday 7. Example: on a Wednesday todayNum is 3, so
                        // a slot with periodType 3 or 99 stays and one with 5 is removed. The list
                        // is trimmed in place.
                        val todayNum = today.value
                        item.onlineType != 2 || !(item.periodType == 99 || item.periodType == todayNum)
                    }
                    this@GroupChatFragment.personCardInfo = personCardInfo
                    // The two checks toggle the date action only on a real change, so the
                    // more-actions panel is rebuilt only then.
                    if (personCardInfo.isSupportOfflineActive) {
                        if (chatFragment.getChatView().inputLayout.isDateDisable()) {
                            chatFragment.getChatView().inputLayout.disableDateAction(false)
                            chatFragment.getChatView().inputLayout.setInputMoreActions()
                        }
                    }
                    if (!personCardInfo.isSupportOfflineActive) {
                        if (!chatFragment.getChatView().inputLayout.isDateDisable()) {
                            chatFragment.getChatView().inputLayout.disableDateAction(true)
                            chatFragment.getChatView().inputLayout.setInputMoreActions()
                        }
                    }
                    var isFriend = false
                    mChatInfo?.let { chatInfo ->
                        isFriend = appViewModel.friendMap[chatInfo.leadId]?.isFriend ?: false
                    }
                    // For non-friends the card decides whether chatting is allowed. Friends are
                    // not muted here.
                    if (!isFriend) {
                        if (!personCardInfo.isSupportMessageChat) {
                            chatFragment.getChatView().inputLayout.setMuteView(false)
                        }
                        chatFragment.getChatView().messageLayout.setMuteState(!personCardInfo.isSupportMessageChat)
                    }
                    // With neither call type, passing an empty name hides the call icon. Otherwise
                    // the menu lists voice before video, each only if supported, which is the
                    // order showCallOptions relies on for index 0.
                    if (!personCardInfo.isSupportVoiceCall && !personCardInfo.isSupportVideoCall) {
                        chatFragment.getChatView().titleBar.setRightIcon2("")
                    } else {
                        chatFragment.getChatView().titleBar.setRightIcon2("navi_call.png")
                        val dates = mutableListOf<String>()
                        if (personCardInfo.isSupportVoiceCall) {
                            dates.add(JsonResUtil.getString("voice_call"))
                        }
                        if (personCardInfo.isSupportVideoCall) {
                            dates.add(JsonResUtil.getString("video_call"))
                        }
                        chatFragment.setVoiceCallEnable(personCardInfo.isSupportVoiceCall)
                        chatFragment.setVideoCallEnable(personCardInfo.isSupportVideoCall)
                        chatFragment.getChatView().titleBar.setOnRightIcon2ClickListener {
                            showCallOptions(dates, personCardInfo, it)
                        }
                    }
                    // A true flag continues the dating flow to the recharge check.
                    if (requestAttachedParameters as Boolean) {
                        personalHomepageViewModel.rechargeInfo()
                    }
                },{code,requestAttachedParameters ->
                    if (requestAttachedParameters as Boolean) {
                        showToast(code)
                    }
                })
            }
        }

        requestScheduleViewModel.apply {

            // Error code 121 opens the recharge alert, and other errors appear as a toast.
            // Refusing a schedule and replying to a photo request only report errors.
            acceptScheduleResult.observe(this@GroupChatFragment) {
                parseState(
                    it, {
                    }, { e ->
                        if (e.errCode.toInt() == 121) {
                            showCommonAlertDialog(
                                JsonResUtil.getString("E121"),
                                JsonResUtil.getString("wallet_no_money_alert"),
                                JsonResUtil.getString("confirm"),
                                JsonResUtil.getString("twines_cancel"),
                                confirmListener = {
                                    WebH5Activity.openActivity(
                                        requireContext(), "recharge"
                                    )
                                },
                            )
                        } else {
                            showToast(e)
                        }
                    }
                )
            }

            refuseScheduleResult.observe(this@GroupChatFragment) {
                parseState(
                    it, {
                    }, { e ->
                        showToast(e)
                    }
                )
            }

            agreePrivacyPhotoApplyResult.observe(this@GroupChatFragment) {
                parseState(
                    it, {
                    }, { e ->
                        showToast(e)
                    }
                )
            }
        }

        requestCallViewModel.apply {

            // A non-empty callBatchNumber lets the call go on. The permissions requested depend on
            // the call type, and CallPermissionCallback starts the call once all of them are
            // granted. The last callback shows the ban dialog with the remaining minutes, never
            // less than 1: null or 0 show 1, and 5 shows 5.
            callApplyPreconditionResult.observe(this@GroupChatFragment) {
                parseStateAndRequestAttachedParameters(
                    it, { preconditionResp, requestAttachedParameters ->
                        if (!preconditionResp?.callBatchNumber.isNullOrEmpty()) {
                            requestAttachedParameters as CallPrepareBean
                            XXPermissions.with(this@GroupChatFragment)
                                .permission(
                                    TelephoneManger.getRequiredPermissions(
                                        if (requestAttachedParameters.callType == CallTypeEnum.Voice.type) "steady_message_voicecall" else "message_videocall"
                                    )
                                )
                                .request(object : OnPermissionCallback {
                                    @RequiresApi(Build.VERSION_CODES.Q)
                                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                        // Partial grants get the same dialog as a denial, but
                                        // without a link to settings.
                                        if (allGranted) {
                                            CallPermissionCallback(requestAttachedParameters, preconditionResp, this@GroupChatFragment)
                                                .onGranted(permissions.toMutableList(), true)
                                        } else {
                                            showCommonAlertDialog(
                                                content = JsonResUtil.getString("allow_call_permission"),
                                                confirmText = JsonResUtil.getString("confirm"),
                                                cancelText = "",
                                                cancelOnTouchOutside = false,
                                                cancelListener = {

                                                },
                                                confirmListener = {
                                                }
                                            )
                                        }
                                    }

                                    // The settings page opens from the dialog only when the user
                                    // chose not to be asked again. Otherwise confirming just
                                    // closes the dialog.
                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        showCommonAlertDialog(
                                            content = JsonResUtil.getString("allow_call_permission"),
                                            confirmText = JsonResUtil.getString("confirm"),
                                            cancelText = "",
                                            cancelOnTouchOutside = false,
                                            cancelListener = {

                                            },
                                            confirmListener = {
                                                if (doNotAskAgain) {
                                                    XXPermissions.startPermissionActivity(
                                                        this@GroupChatFragment, permissions
                                                    )
                                                }
                                            }
                                        )
                                    }
                                })
                        }
                    }, { e, requestAttachedParameters ->
                        if (e.errCode.toInt() == 145) {
                            showCommonAlertDialog(
                                JsonResUtil.getString("operation_failed"),
                                JsonResUtil.getString("E145"),
                                JsonResUtil.getString("confirm"),
                                JsonResUtil.getString("twines_cancel"),
                                confirmListener = {
                                    WebH5Activity.openActivity(
                                        requireContext(), "recharge"
                                    )
                                },
                            )
                        } else {
                            // Error code 145 opens the recharge dialog; any other error is shown
                            // as a toast.
                            showToast(e)
                        }
                    }, null, null, { preconditionResp, requestAttachedParameters ->
                        showCommonAlertDialog(
                            JsonResUtil.getString("call_ban"),
                            JsonResUtil.getString("call_banned_wait", (preconditionResp?.residueBlockedMinutes ?: 1).coerceAtLeast(1)),
                            JsonResUtil.getString("confirm"),
                            ""
                        ) {

                        }
                    }
                )
            }
        }

    }

    /**
     * Shows the call-type bottom sheet for a one-to-one chat. A one-to-one call already in
     * progress blocks before the sheet opens. The selection handler then repeats the socket,
     * system-call and call-in-progress checks, because that state can change while the sheet is
     * open, and adds the group-call and friend-state checks.
     */
    private fun showCallOptions(
        callOptions: MutableList<String>,
        cardInfo: PersonCardInfo,
        view: View
    ) {
        if (TelephoneManger.instance.checkIsCalling(false)) {
            showCommonAlertDialog(
                title = JsonResUtil.getString("alert"),
                content = JsonResUtil.getString("is_calling"),
                cancelText = ""
            ) {}
            return
        }
        TwinesBottomSheetDialog(requireContext(), null, callOptions, {
            if (!IMWebSocketClient.isAvailable) {
                showToast(JsonResUtil.getString("net_error"))
                return@TwinesBottomSheetDialog
            }
            if (AppUtil.isSystemTelephonyCalling(requireContext())) {
                ToastUtil.showToast(JsonResUtil.getString("system_telephony_calling"))
                return@TwinesBottomSheetDialog
            }
            if (TelephoneManger.instance.checkIsCalling(false)) {
                showCommonAlertDialog(
                    title = JsonResUtil.getString("alert"),
                    content = JsonResUtil.getString("is_calling"),
                    cancelText = ""
                ) {}
                return@TwinesBottomSheetDialog
            }
            if (GroupVoiceCallManger.instance
                    .checkIsCalling(false) && GroupVoiceCallManger.instance.channel != mChatInfo!!.id
            ) {
                showCommonAlertDialog(
                    title = JsonResUtil.getString("alert"),
                    content = JsonResUtil.getString("is_calling"),
                    cancelText = ""
                ) {}
                return@TwinesBottomSheetDialog
            }
            // Here the callee is the lead friend. Without a friendMap entry, the choice does
            // nothing.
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
        // Date.seconds is the seconds field of the server time. Example: a value of 45 gives a
        // first delay of 1000 × (61 − 45) = 16000 ms.
        val second = Date(App.serverTime).seconds
        // Starts the refreshRunnable loop, its first run about one second past the next minute.
        mHandler.postDelayed(refreshRunnable, 1000L * (61 - second))
        if (mChatInfo != null) {
            // Set while this page is in front and cleared in onPause.
            isChatGroupId = mChatInfo!!.id

            if (TUIChatUtils.isGroupChatSteady(mChatInfo!!.customGroupType)) {
                // Seeds the shared member map from the database. Entries are added or overwritten
                // here, never cleared, until getGroupUserResult rebuilds the map.
                val beans = SGroupUserDbController.get().searchByGroupId(groupId)
                for (bean in beans) {
                    GroupChatPresenter.sCurrentGroupMembers[bean.imUserId] = bean
                }
                val sGroupInfoBean = SGroupsDbController.get().searchByGroupId(groupId)
                if (sGroupInfoBean != null) {
                    setGroupStatus(sGroupInfoBean)
                    when (mChatInfo!!.customGroupType) {
                        // customGroupType 5 pings only the group's own imUserId.
                        5 -> {
                            userOnlineMap.clear()
                            userOnlineMap[sGroupInfoBean.imUserId] = 0
                            MessageCenter.getInstance()
                                .sendOnlineMessage(userOnlineMap.keys.toList())
                        }

                    }

                }
            } else if (mChatInfo!!.customGroupType == 0) {
                // For customGroupType 0, the lead friend's card, title icon, online state, VIP
                // mark and user info are refreshed. Without a friendMap entry, none of this
                // happens.
                val friend = appViewModel.friendMap[mChatInfo!!.leadId]
                if (friend != null) {
                    personalHomepageViewModel.getUserDateCardInfo(friend.userId)
                    chatFragment.chatView?.titleBar?.setNotDisturbIcon(friend.isNoDisturb)
                    // leadId is replaced by the friend's imUserId, the key under which this class
                    // stores friendMap entries.
                    mChatInfo!!.leadId = friend.imUserId
                    userOnlineMap.clear()
                    userOnlineMap[friend.imUserId] = 0
                    MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
                    chatFragment.chatView.setIsVip(friend.isVIP)
                    requestAddFriendViewModel.getUserInfo(friend.userId, false, false)
                }
            }

        }
    }

    /**
     * Applies an SGroupInfoBean to the title, the member count and the input state, and ignores
     * groups other than this chat's. It also stores currentUserNumber, which the system notices
     * then decrement.
     */
    private fun setGroupStatus(groupInfo: SGroupInfoBean) {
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
        // Only groupType 1 shows the count, for example (12).
        if (groupInfo.groupType == 1) {
            chatFragment.setTitle2("(${mCurrentUserNumber})")
        }
        // groupStatus 3 and memberStatus 3 are checked separately, so both messages can apply,
        // with the dissolve message applied last. Either one clears the conversation's unread
        // count. Channels skip the removed-from-group message.
        if (groupInfo.groupStatus == 3 || groupInfo.memberStatus == 3) {
            if (groupInfo.memberStatus == 3) {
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

    /**
     * Unregisters EventBus before calling super.onDestroy. Every forever observer stored above is
     * removed and the static isNotificationChat is reset, so a destroyed page stops reacting to
     * shared events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        isNotificationChat = false
        // Skipping the reset when mFinishedByDoubleChat is set leaves the value that lazyLoadData
        // wrote in place.
        if (!mFinishedByDoubleChat) eventViewModel.pageFinishByDoubleChatEvent.value = 0
        chatOpenTimesObserver?.let { appViewModel.chatOpenTimes.removeObserver(it) }
        imWebSocketConnectStatusObserver?.let { appViewModel.imWebSocketConnectStatus.removeObserver(it) }
        searchUserInfoByImUserIdObserver?.let { eventViewModel.searchUserInfoByImUserId.removeObserver(it) }
        notifyChatViewChangedObserver?.let { eventViewModel.notifyChatViewChanged.removeObserver(it) }
        finishPageObserver?.let { eventViewModel.finishActivity.removeObserver(it) }
        // Drops pending gift and friend-UI posts from onListener. The refresh loop on mHandler was
        // already stopped in onPause.
        mainHandler.removeCallbacksAndMessages(null)
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().unRegisterCustomContentListener(this)
        syncFriendSetChangeObserver?.let { eventViewModel.syncFriendSetChange.removeObserver(it) }
        batchGroupResultObserver?.let { requestGroupViewModel.getBatchGroupResult.removeObserver(it) }
        groupMessageDeleteObserver?.let { eventViewModel.groupMessageDelete.removeObserver(it) }
        groupMessageClearObserver?.let { eventViewModel.groupMessageClear.removeObserver(it) }
        groupSetSystemMsgTypeObserver?.let { eventViewModel.groupSetSystemMsg.removeObserver(it) }
        messagePageFinishObserver?.let { appViewModel.messagePageFinish.removeObserver(it) }
        syncEventObserver?.let { eventViewModel.syncEvent.removeObserver(it) }
        presenter.removeOnSubscribeListener()
        BaseManager.getInstance().removeOfflineMessageListener()
        presenter.removeSetNoDisturbListener()
        BaseManager.getInstance().unRegisterNotificationHandlerResultListener(this)
    }

    override fun onListener(messageBean: MessageBean, businessId: String, type: Int) {
        // Handles two business ids and ignores any others. A DELETE_BY_FRIEND event for this
        // chat's group closes the page, and ADD_FRIEND shows the friend UI on the main thread.
        if (businessId == "steady_message_friend_list_changed") {
            when (type) {
                //被删除好友
                FriendStatusType.DELETE_BY_FRIEND.type -> {
                    if (messageBean.groupId == (mChatInfo?.id ?: null)) finish()
                }
                //添加好友
                FriendStatusType.ADD_FRIEND.type -> {
                    if (messageBean.groupId == (mChatInfo?.id ?: null)) mainHandler.post { chatFragment.chatView.showFriendUI() }
                }
            }

        } else if (businessId == "Twinse_CustomMessage_Gift") {
            // Gifts play only while the host activity is visible. The gift name is the text after
            // the last '/' of giftProductUrl. Example: a/b/rose.svga gives rose.svga, and a value
            // with no '/' is used whole because lastIndexOf returns -1. A missing key makes
            // JSONObject.getString throw JSONException.
            if ((activity as ContainerActivity).isActivityVisible) {
                val msgInfo = JSONObject(messageBean.message)
                val customContent = msgInfo.getString("customContent")
                val customContentJson = JSONObject(customContent)
                val giftProductUrl = customContentJson.getString("giftProductUrl")
                val giftName = giftProductUrl.substring(giftProductUrl.lastIndexOf("/") + 1)
                mainHandler.post { showPlayGiftDialog(giftName) }
            }
        }
    }

    /**
     * Queues the gift on the activity's GiftPlayDialog. Nothing happens when the fragment has no
     * activity or no dialog is returned.
     */
    private fun showPlayGiftDialog(giftName: String) {
        activity?.let {
            GiftPlayDialog.getGiftPlayDialog(it)?.addToPlayList(giftName)
        }
    }


    /**
     * Stopping the loop here pairs with its start in onResume, so a resumed page never runs two
     * loops.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(refreshRunnable)
        isChatGroupId = ""
    }


    //更多DATING点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InputView.InputMoreActionClickEvent) {
        // Step one of the dating flow; only the DATING action is handled. Non-friends get an
        // alert, and a user whose isIdentification is false is sent to verify, while a null value
        // passes. Otherwise a missing card is fetched with the flag true and its result continues
        // to rechargeInfo, and a loaded card goes straight to rechargeInfo and on to
        // myWalletResult.
        if (event.actionId != InputView.INPUT_MORE_ACTION_DATING) return
        val chatInfo = mChatInfo ?: return
        val friendInfoBean = appViewModel.friendMap[chatInfo.leadId] as FriendInfoBean? ?: return
        if (!friendInfoBean.isFriend) {
            showCommonAlertDialog(
                JsonResUtil.getString("dating_application"),
                JsonResUtil.getString("dating_must_friend"),
                JsonResUtil.getString("confirm") ,
                ""
            ) {}
        } else {
            if (appViewModel.userInfo.value?.isIdentification == false) {
                showCommonAlertDialog(
                    JsonResUtil.getString("real_name_verification"),
                    JsonResUtil.getString("real_name_verification_content"),
                    JsonResUtil.getString("to_verify"),
                    JsonResUtil.getString("twines_cancel")
                ) {
                    WebH5Activity.openActivity(requireContext(), "identityAuth")
                }
            } else {
                if (personCardInfo == null) {
                    personalHomepageViewModel.getUserDateCardInfo(friendInfoBean.userId,true)
                } else {
                    personalHomepageViewModel.rechargeInfo()
                }
            }
        }
    }

    /**
     * Affects only groupType 1 groups. With groupStatus 4, memberStatus 1 can speak and other
     * members are muted when presenter.myMemberType is 0. With any other status, memberStatus 2
     * mutes. The check below lifts the mute whenever the current user's own member entry has
     * memberStatus 1 or 2, overriding the result above.
     */
    private fun setMuteView(mGroupInfo: SGroupInfoBean?) {
        mGroupInfo ?: return
        if (mGroupInfo.groupType == 1) {
            when (mGroupInfo.groupStatus) {
                4 -> {
                    if (mGroupInfo.memberStatus == 1) {
                        chatFragment.chatView?.cancelMuteView()
                    } else {
                        if (presenter.myMemberType == 0) {
                            chatFragment.chatView?.setMuteView(true)
                        } else {
                            chatFragment.chatView?.cancelMuteView()
                        }
                    }
                }
                else -> {
                    if (mGroupInfo.memberStatus == 2) {
                        chatFragment.chatView?.setMuteView(false)
                    } else {
                        chatFragment.chatView?.cancelMuteView()
                    }
                }
            }

            //判断是不是管理员或者群主，管理员禁言之后可以正常发言
            val user = appViewModel.userInfo.value
            if (user != null) {
                val sGroupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers.get(user.imUserId)
                if (sGroupUserInfoBean != null
                    && (sGroupUserInfoBean.memberStatus == 1 || sGroupUserInfoBean.memberStatus == 2)) {
                    chatFragment.chatView?.cancelMuteView()
                }
            }
        }
    }

    /**
     * Affects only groupType 5: groupStatus 2 mutes the input and any other status lifts the mute.
     * Other group types are left as they are.
     */
    private fun setDisableView(mGroupInfo: SGroupInfoBean?) {
        if (mGroupInfo == null) return
        if (mGroupInfo.groupType == 5) {
            when (mGroupInfo.groupStatus) {
                2 -> {
                    chatFragment.chatView?.setMuteView(true)
                }
                else -> {
                    chatFragment.chatView?.cancelMuteView()
                }
            }
        }
    }

    /**
     * Runs on the main thread through mainHandler. When a card with a schedule is loaded, the card
     * is refetched only if recordId matches that scheduleId as text, so 42 matches "42", and the
     * method returns either way. Only when there is no schedule does a customGroupType 8 chat
     * refresh its list.
     */
    override fun onNotificationHandlerResult(fromId: String?, customMessageType: Int, recordId: String?, messageId: Long?, status: Int) {
        mainHandler.post {
            personCardInfo?.schedule?.let {
                if ("${it.scheduleId}" == recordId) {
                    mChatInfo?.leadId?.let { leadId ->
                        (appViewModel.friendMap[leadId] as FriendInfoBean?)?.let { friend ->
                            personalHomepageViewModel.getUserDateCardInfo(friend.userId)
                        }
                    }
                }
                return@post
            }
            if (mChatInfo?.customGroupType == 8) chatFragment.chatView.updateRecyclerView()
        }
    }
}
