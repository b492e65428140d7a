package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

// This file holds the tail of GroupChatFragment: group chat teardown, message and
// notification handling, gift playback, and the mute and disable state of the chat view.
// It uses these members declared in the other parts:
//   private fun getRequestGroupViewModel(): RequestGroupViewModel
//   private fun getPersonalHomepageViewModel(): PersonalHomepageViewModel
class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>() ,CustomContentListener, NotificationHandlerResultListener{

    private var batchGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null
    private lateinit var chatFragment: TUIGroupChatFragment
    private var chatOpenTimesObserver: Observer<Int>? = null
    private var finishPageObserver: Observer<String>? = null
    private var groupMessageClearObserver: Observer<SystemMessageBean>? = null
    private var groupMessageDeleteObserver: Observer<SystemMessageBean>? = null
    private var groupSetSystemMsgTypeObserver: Observer<GroupSetSystemMsgBean>? = null
    private var imWebSocketConnectStatusObserver: Observer<Boolean>? = null
    private var mChatInfo: ChatInfo? = null
    private var messagePageFinishObserver: Observer<Boolean>? = null
    private var notifyChatViewChangedObserver: Observer<RefreshChatListUserNameBean>? = null
    private var personCardInfo: PersonCardInfo? = null
    private lateinit var presenter: GroupChatPresenter
    private var searchUserInfoByImUserIdObserver: Observer<String>? = null
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    private var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>? = null

    private var groupId: String? = null

    private var mainHandler = Handler(Looper.getMainLooper())
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var systemMessageListener: SystemMessageListener


    companion object{
        /**
         * Companion values are shared by every instance of this fragment and persist after it is
         * destroyed.
         */
        var isNotificationChat = false
        var isChatGroupId = "" //当前打开的群聊 id，onPause 时清空
    }

    /**
     * Finishes only if this page was opened from a notification and the group open in
     * GroupChatActivity is this chat's group. The flag is cleared either way.
     */
    private val refreshRunnable: Runnable = Runnable {
        if (isNotificationChat) {
            if (GroupChatActivity.isGroupId == chatFragment.groupId) {
                appViewModel.messagePageFinish.value = true
                finish()
            }
        }
        isNotificationChat = false
    }

    override fun onDestroy() {
        // Unregistered first so onMessageEvent cannot run while the listeners below are being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        isNotificationChat = false
        if (!mFinishedByDoubleChat) eventViewModel.pageFinishByDoubleChatEvent.value = 0
        chatOpenTimesObserver?.let { appViewModel.chatOpenTimes.removeObserver(it) }
        imWebSocketConnectStatusObserver?.let { appViewModel.imWebSocketConnectStatus.removeObserver(it) }
        searchUserInfoByImUserIdObserver?.let { eventViewModel.searchUserInfoByImUserId.removeObserver(it) }
        notifyChatViewChangedObserver?.let { eventViewModel.notifyChatViewChanged.removeObserver(it) }
        finishPageObserver?.let { eventViewModel.finishActivity.removeObserver(it) }
        // Drops every runnable posted to mainHandler, such as gift playback or showFriendUI, so
        // none touches chatFragment after destroy. refreshRunnable uses mHandler and is removed in
        // onPause.
        mainHandler.removeCallbacksAndMessages(null)
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().unRegisterCustomContentListener(this)
        syncFriendSetChangeObserver?.let { eventViewModel.syncFriendSetChange.removeObserver(it) }
        batchGroupResultObserver?.let { getRequestGroupViewModel().getBatchGroupResult.removeObserver(it) }
        groupMessageDeleteObserver?.let { eventViewModel.groupMessageDelete.removeObserver(it) }
        groupMessageClearObserver?.let { eventViewModel.groupMessageClear.removeObserver(it) }
        groupSetSystemMsgTypeObserver?.let { eventViewModel.groupSetSystemMsg.removeObserver(it) }
        messagePageFinishObserver?.let { appViewModel.messagePageFinish.removeObserver(it) }
        syncEventObserver?.let { eventViewModel.syncEvent.removeObserver(it) }
        // presenter and systemMessageListener are lateinit and must be set before destroy. Reading
        // them unset throws.
        presenter.removeOnSubscribeListener()
        BaseManager.getInstance().removeOfflineMessageListener()
        presenter.removeSetNoDisturbListener()
        BaseManager.getInstance().unRegisterNotificationHandlerResultListener(this)
    }

    override fun onListener(messageBean: MessageBean, businessId: String, type: Int) {
        if (businessId == "steady_message_friend_list_changed") {
            when (type) {
                //被删除好友
                FriendStatusType.DELETE_BY_FRIEND.type -> {
                    // When mChatInfo is null, only a message whose groupId is also null matches.
                    if (messageBean.groupId == (mChatInfo?.id ?: null)) finish()
                }
                //添加好友
                FriendStatusType.ADD_FRIEND.type -> {
                    if (messageBean.groupId == (mChatInfo?.id ?: null)) mainHandler.post { chatFragment.chatView.showFriendUI() }
                }
            }

        } else if (businessId == "Twinse_CustomMessage_Gift") {
            // Gifts are queued only while the hosting ContainerActivity is visible. Gifts that
            // arrive while it is hidden are dropped and never replayed.
            if ((activity as ContainerActivity).isActivityVisible) {
                // getString throws JSONException when "customContent" or "giftProductUrl" is
                // missing, and that exception leaves this listener.
                val msgInfo = JSONObject(messageBean.message)
                val customContent = msgInfo.getString("customContent")
                val customContentJson = JSONObject(customContent)
                val giftProductUrl = customContentJson.getString("giftProductUrl")
                // The gift name is the text after the last "/", e.g. "a/b/rose.svga" gives
                // "rose.svga". With no "/", lastIndexOf gives -1, so the whole URL is used.
                val giftName = giftProductUrl.substring(giftProductUrl.lastIndexOf("/") + 1)
                mainHandler.post { showPlayGiftDialog(giftName) }
            }
        }
    }

    private fun showPlayGiftDialog(giftName: String) {
        activity?.let {
            GiftPlayDialog.getGiftPlayDialog(it)?.addToPlayList(giftName)
        }
    }


    override fun onPause() {
        super.onPause()
        // A pending refreshRunnable must not run after the page leaves the foreground.
        mHandler.removeCallbacks(refreshRunnable)
        isChatGroupId = ""
    }


    //更多DATING点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InputView.InputMoreActionClickEvent) {
        if (event.actionId != InputView.INPUT_MORE_ACTION_DATING) return
        val chatInfo = mChatInfo ?: return
        // The action does nothing when the chat's leadId has no entry in friendMap.
        val friendInfoBean = appViewModel.friendMap[chatInfo.leadId] as FriendInfoBean? ?: return
        if (!friendInfoBean.isFriend) {
            showCommonAlertDialog(
                JsonResUtil.getString("dating_application"),
                JsonResUtil.getString("dating_must_friend"),
                JsonResUtil.getString("confirm") ,
                ""
            ) {}
        } else {
            // A null user info does not count as unverified, so it falls through to the date card
            // path.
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
                // With no card loaded yet, the card is fetched first. Otherwise recharge info is
                // requested directly.
                if (personCardInfo == null) {
                    getPersonalHomepageViewModel().getUserDateCardInfo(friendInfoBean.userId,true)
                } else {
                    getPersonalHomepageViewModel().rechargeInfo()
                }
            }
        }
    }

    private fun setMuteView(mGroupInfo: SGroupInfoBean?) {
        // Only groupType 1 is handled here. Other group types keep their current mute view.
        mGroupInfo ?: return
        if (mGroupInfo.groupType == 1) {
            when (mGroupInfo.groupStatus) {
                4 -> {
                    if (mGroupInfo.memberStatus == 1) {
                        chatFragment.chatView?.cancelMuteView()
                    } else {
                        // Under groupStatus 4, a member whose memberStatus is not 1 is muted only
                        // when myMemberType is 0.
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
                // This check runs after the status branch and overrides it, so a member whose
                // memberType is 1 or 2 always ends with the mute view cancelled.
                val sGroupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers.get(user.imUserId)
                if (sGroupUserInfoBean != null
                    && (sGroupUserInfoBean.memberType == 1 || sGroupUserInfoBean.memberType == 2)) {
                    chatFragment.chatView?.cancelMuteView()
                }
            }
        }
    }

    private fun setDisableView(mGroupInfo: SGroupInfoBean?) {
        if (mGroupInfo == null) return
        // Only groupType 5 is handled. It reuses the same mute view to show the disabled state.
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

    override fun onNotificationHandlerResult(fromId: String?, customMessageType: Int, recordId: String?, messageId: Long?, status: Int) {
        // Posted to the main looper so the view and view-model calls run on the main thread.
        mainHandler.post {
            personCardInfo?.schedule?.let {
                // scheduleId is compared as a string, so a null recordId never matches.
                if ("${it.scheduleId}" == recordId) {
                    mChatInfo?.leadId?.let { leadId ->
                        (appViewModel.friendMap[leadId] as FriendInfoBean?)?.let { friend ->
                            getPersonalHomepageViewModel().getUserDateCardInfo(friend.userId)
                        }
                    }
                }
                // Any loaded schedule ends the block here, even when its id does not match
                // recordId, so the refresh for customGroupType 8 runs only when no schedule is
                // loaded.
                return@post
            }
            if (mChatInfo?.customGroupType == 8) chatFragment.chatView.updateRecyclerView()
        }
    }



}
