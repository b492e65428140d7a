package com.android.twines.ui.fragment.message

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.widget.dialog.MessageMorePopup
import com.android.twines.app.widget.dialog.OnMenuItemClickListener
import com.android.twines.app.widget.message.ConversationHeaderView
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentMessageBinding
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.AddFriendFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestChatTopViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.utils.ToastUtils
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMValueCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.bus.UnReadNumberEvent
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>(), OnlineMessageListener {
    private lateinit var mConversationLayout: ConversationLayout
    private lateinit var conversationHeaderView: ConversationHeaderView
    private val requestChatTopViewModel: RequestChatTopViewModel by viewModels()
    private val requestChatMoreViewModel: RequestChatMoreViewModel by viewModels()
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private var presenter: ConversationPresenter? = null
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList()
    private var mHandler: Handler? = null
    private var userOnlineMap: MutableMap<String, Int> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mHandler = Handler(Looper.getMainLooper())
        mConversationLayout = mDatabind.conversationLayout
        presenter = ConversationPresenter()
        presenter?.setConversationListener()
        mConversationLayout.setPresenter(presenter)

        // Throws if the fragment has no context at this point, because the !! turns a null from
        // the let into an exception.
        conversationHeaderView = context?.let { ConversationHeaderView(it, null, 0) }!!
        conversationHeaderView.binding.flFriendMessage
                .setOnClickListener { startContainerActivity(FriendApplicationFragment::class.java.canonicalName) }
        conversationHeaderView.binding.flSystemMessage
                .setOnClickListener { startContainerActivity(SystemMessageFragment::class.java.canonicalName) }
        // The header (friend requests, system messages) sits above the conversation list.
        mConversationLayout.initDefault(conversationHeaderView)

        //设置会话列表点击
        mConversationLayout.getConversationList().setOnItemClickListener { _, _, messageInfo ->
            startChatActivity(messageInfo!!)
        }
        //设置会话列表删除点击
        mConversationLayout.getConversationList().setOnItemDeleteClickListener { _, _, messageInfo, child ->
            if (messageInfo.getCustomGroupType() == 0) {
                // If isFriend is true, the conversation is removed at once. Otherwise a
                // confirmation is shown, and confirming also calls deleteFriend with this bean.
                val friendInfo = appViewModel.friendMap[messageInfo.conversation.leadId]
                friendInfo?.let {
                    if (it.isFriend) {
                        child.close(true)
                        if (messageInfo.conversation.isPinned) {
                            // A pinned conversation is unpinned on the server and locally before
                            // removal, so no stale pin is left for it.
                            requestChatMoreViewModel.postChatTop(messageInfo.conversation.groupID, false, false)
                            messageInfo.isTop = false
                        }
                        showToast(JsonResUtil.getString("deleted"))
                        mConversationLayout.deleteConversation(messageInfo)
                    } else {
                        showCommonAlertDialog(
                                JsonResUtil.getString("delete_conversation"),
                                JsonResUtil.getString("delete_conversion_tip"),
                                confirmListener = {
                            child.close(true)
                            if (messageInfo.conversation.isPinned) {
                                requestChatMoreViewModel.postChatTop(messageInfo.conversation.groupID, false, false)
                                messageInfo.isTop = false
                            }
                            showToast(JsonResUtil.getString("deleted"))
                            mConversationLayout.deleteConversation(messageInfo)
                            requestFriendsViewModel.deleteFriend(it.userId.toLong(), false, true, it)
                        }) {
                            // Cancelling only closes the swipe row and leaves the conversation as
                            // it is.
                            child.close(true)
                        }
                    }
                }
            } else if (messageInfo.getCustomGroupType() == 5) {
                /**
                 * 解散群
                 */
                showCommonAlertDialog(
                        JsonResUtil.getString("delete_conversation"),
                        JsonResUtil.getString("delete_conversion_tip"),
                ) {
                    // The conversation is not removed here. dissolveActivityGroupResult posts the
                    // group id to deleteConversation, and that observer removes it.
                    requestGroupViewModel.dissolveActivityGroup(messageInfo.conversation.groupID)
                }
            } else {
                child.close(true)
                showToast(JsonResUtil.getString("deleted"))
                // Unlike the type 0 branches, this branch does not reset messageInfo.isTop after
                // unpinning.
                if (messageInfo.conversation.isPinned) {
                    requestChatMoreViewModel.postChatTop(messageInfo.conversation.groupID, false, false)
                }
                mConversationLayout.deleteConversation(messageInfo)
            }
        }

        //设置会话列表置顶点击
        mConversationLayout.getConversationList().setOnItemTopClickListener { _, _, messageInfo ->
            // The pin is kept on the server too, which hands it back on the next start (getChatTop).
            requestChatMoreViewModel.postChatTop(messageInfo.conversation.groupID, !messageInfo.isTop, false)
            mConversationLayout.setConversationTop(messageInfo, null)
        }
        //设置会话列表免打扰点击
        mConversationLayout.getConversationList().setOnItemNoDisturbClickListener { _, _, messageInfo ->
            mConversationLayout.setConversationNoDisturb(messageInfo, null)
        }

        // The list is loaded as a whole, so only pull-to-refresh is enabled.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener {
            // Any open swipe row is closed first so it does not stay revealed over the refreshed
            // data.
            mConversationLayout.getConversationList().adapter?.closeSwipeRevealLayout()
            ConversationManager.getInstance().getUnRead { isSuccess, errorMsg ->
                if (!isSuccess && !TextUtils.isEmpty(errorMsg)) ToastUtils.showToast(errorMsg)
                // The unread callback can arrive after the view is destroyed, so the refresh
                // indicator is only stopped while a binding still exists. It is stopped on both
                // success and failure.
                if (_binding != null) mDatabind.refreshLayout.finishRefresh()
            }
        }
        // Both listeners are unregistered in onDestroyView. Registration and removal must stay
        // paired, or callbacks reach a fragment that has no view.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().registerOnlineMessageListener(this)
    }

    /**
     * 恢复选中的item背景
     */
    private fun restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().adapter != null) {
            // Clears the pressed-item highlight and redraws only that row through
            // getCurrentPosition.
            if (mConversationLayout.getConversationList().adapter!!.isClick) {
                //恢复item背景
                mConversationLayout.getConversationList().adapter!!.isClick = false
                mConversationLayout.getConversationList().adapter!!.notifyItemChanged(mConversationLayout.getConversationList()
                    .adapter!!.getCurrentPosition())
            }
        }
    }
    
    /**
     * 初始化弹出菜单
     */
    private fun initPopMenuAction() {
        // The list is built locally and then swapped in, so mConversationPopActions never holds a
        // partly built list.
        val conversationPopActions: MutableList<PopMenuAction> = ArrayList()
        var action: PopMenuAction
        //置顶聊天
        action = PopMenuAction()
        action.actionName = JsonResUtil.getString("chat_top")
        action.setActionClickListener { _, data ->
            mConversationLayout.setConversationTop(data as ConversationInfo?, object : IUIKitCallback<Void> {})
        }
        conversationPopActions.add(action)
        //删除聊天
        action = PopMenuAction()
        action.setActionClickListener { _, data ->
            mConversationLayout.deleteConversation(data as ConversationInfo?)
        }
        action.actionName = JsonResUtil.getString("chat_delete")
        conversationPopActions.add(action)
        //清空消息
        action = PopMenuAction()
        action.actionName = JsonResUtil.getString("clear_conversation_message")
        conversationPopActions.add(action)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(conversationPopActions)
    }


    /**
     * 点击会话跳转到聊天界面
     */
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val param = Bundle()
        // chatType is 2 for group conversations and 1 for all others.
        param.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        param.putString("chatId", conversationInfo.id)
        param.putString("chatName", conversationInfo.title)
        // The draft keys are only written when a draft exists, so the receiver must treat them as
        // optional.
        if (conversationInfo.draft != null) {
            param.putString("draftText", conversationInfo.draft.draftText)
            param.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        param.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            param.putString("groupType", conversationInfo.groupType)
            param.putString("faceUrl", conversationInfo.iconPath)
        }
        // isNoDisturb is only sent when the conversation id is a key in groupListMap.
        appViewModel.groupListMap[conversationInfo.id]?.let {
            param.putBoolean("isNoDisturb", it.isNoDisturb)
        }
        param.putString("leadId", conversationInfo.conversation.leadId)
        param.putInt("chatCustomGroupType", conversationInfo.customGroupType)
        // Group chats open in the container activity, and all other chats go through TUICore.
        if (conversationInfo.isGroup) {
            startContainerActivity(GroupChatFragment::class.java.canonicalName, param)
        } else {
            TUICore.startActivity("TUIC2CChatActivity", param)
        }
    }



    override fun createObserver() {
        super.createObserver()
        /**
         * 删除会话列表
         */
        deleteConversationObserver = Observer {
            // An id that is not in the adapter is ignored.
            val conversationInfo: ConversationInfo? = mConversationLayout.getConversationList().adapter?.getConversationInfoById(it)
            conversationInfo?.let { mConversationLayout.deleteConversation(it) }
        }
        deleteConversationObserver?.let { eventViewModel.deleteConversation.observeForever(it) }
        /**
         * 关闭侧滑控件
         */
        closeSwipeViewObserver = Observer {
            mConversationLayout.getConversationList().closeSwipeView()
        }
        closeSwipeViewObserver?.let { eventViewModel.closeSwipeView.observeForever(it) }

        /**
         * 刷新会话页面
         */
        notifyConversationChangedObserver = Observer {
            // Only a true value triggers a full redraw.
            if (it) mConversationLayout.notifyDataSetChanged()
        }
        notifyConversationChangedObserver?.let { eventViewModel.notifyConversationChanged.observeForever(it) }
        /**
         * 同步事件监听
         */
        syncEventObserver = Observer {
            // syncType 1 and 2 set and clear the pin, 15 and 14 mark the conversation unread and
            // read, 5 is a read sync with a count, and 8 and 9 switch no-disturb on and off. Any
            // other type is ignored.
            when (it.syncType) {
                1 -> presenter?.syncTopConversation(it.syncContent, true)
                2 -> presenter?.syncTopConversation(it.syncContent, false)
               15 -> presenter?.syncConversationMarkUnRead(it.syncContent)
                14 -> presenter?.syncConversationMarkRead(it.syncContent)
                5 -> {
                    presenter?.syncConversationRead(it.syncContent)
                    // syncContent must hold groupId, messageId and unReadNum.
                    // JSONObject.getString, getLong and getInt throw JSONException when a key is
                    // missing.
                    val jsonObject = JSONObject(it.syncContent)
                    val groupId = jsonObject.getString("groupId")
                    val messageId = jsonObject.getLong("messageId")
                    val unReadNum = jsonObject.getInt("unReadNum")
                    EventBus.getDefault().post(UnReadNumberEvent(groupId, messageId))
                    val conversation: Conversation? = ConversationManager.getInstance().getConversation(groupId)
                    if (conversation != null) {
                        // A negative count is stored as 0. For example, -3 becomes 0 and 4 stays
                        // 4.
                        conversation.unreadMessageCount = if (unReadNum >= 0) unReadNum else 0
                        ConversationManager.getInstance().updateLocalConversation(conversation, conversation.lastMessage, conversation.unreadMessageCount, conversation.expressionReplyCount, 0)
                    }
                }
                8 -> { // 消息免打扰
                    // groupId is read even when imUserId decides the branch, so the key must
                    // always be present.
                    val jsonObject = JSONObject(it.syncContent)
                    val groupId = jsonObject.getString("groupId")
                    // If imUserId is present, the change applies to a friend. Otherwise groupId is
                    // looked up as a group.
                    if (jsonObject.has("imUserId")) {
                        val imUserId = jsonObject.getString("imUserId")
                        appViewModel.friendMap[imUserId]?.let { friendInfoBean ->
                            friendInfoBean.isNoDisturb = true
                            FriendDbController.get().insertOrReplace(friendInfoBean)
                            // friendMap is keyed by imUserId and friendSteadyMap by userId. Both
                            // are written so readers of either map see the same bean.
                            appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
                            appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
                            eventViewModel.friendListChange.value = true
                            mConversationLayout.notifyDataSetChanged()
                        }

                    }else {
                        // An unknown groupId leaves the database and list unchanged.
                        appViewModel.groupListMap[groupId]?.let { sGroupInfoBean ->
                            sGroupInfoBean.isNoDisturb = true
                            SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                            mConversationLayout.notifyDataSetChanged()
                        }
                    }
                }
                9 -> { // 取消消息免打扰
                    val jsonObject = JSONObject(it.syncContent)
                    val groupId = jsonObject.getString("groupId")
                    if (jsonObject.has("imUserId")) {
                        val imUserId = jsonObject.getString("imUserId")
                        appViewModel.friendMap[imUserId]?.let { friendInfoBean ->
                            friendInfoBean.isNoDisturb = false
                            FriendDbController.get().insertOrReplace(friendInfoBean)
                            appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
                            appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
                            eventViewModel.friendListChange.value = true
                            mConversationLayout.notifyDataSetChanged()
                        }
                    }else {
                        appViewModel.groupListMap[groupId]?.let { sGroupInfoBean ->
                            sGroupInfoBean.isNoDisturb = false
                            SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                            mConversationLayout.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        syncEventObserver?.let { eventViewModel.syncEvent.observeForever(it) }

        /**
         * 获取置顶列表结果
         */
        getChatTopSetObserver = Observer {
            parseState(it, { data ->
                presenter?.updateConversationTop(data)
            })
        }
        getChatTopSetObserver?.let { requestChatTopViewModel.getChatTopResult.observeForever(it) }
        // These observers are tied to the fragment's lifecycle, so they are removed automatically
        // and are absent from onDestroyView.
        eventViewModel.conversationLoadCompletedEvent.observe(this) { loadCompleted ->
            if (loadCompleted) {
                // Pinned state is fetched only after the conversation list has loaded, so
                // updateConversationTop has entries to apply it to.
                requestChatTopViewModel.getChatTop()
            }
        }
        eventViewModel.mainTabDoubleClickEvent.observe(this) {
            mConversationLayout.scrollToNextUnreadPosition()
        }

        // req is the FriendInfoBean passed as the last argument to deleteFriend. The local friend
        // row, both maps, the conversation and its stored messages are removed, and the custom
        // status message is sent.
        requestFriendsViewModel.deleteFriendResult.observe(this) {
            parseStateAndRequestAttachedParameters(it, success = { _, _ -> }, error = { e, _ ->
                showToast(e)
            }, parameter = { _, req ->
                val friendInfo = req as FriendInfoBean
                FriendDbController.get().remove(friendInfo.userId.toLong())
                appViewModel.friendMap.remove(friendInfo.imUserId)
                appViewModel.friendSteadyMap.remove(friendInfo.userId)
                eventViewModel.friendListChange.value = true
                eventViewModel.deleteConversation.value = friendInfo.imGroupId
                GroupMessageDbController.getInstance().delete(friendInfo.imGroupId)
                CustomContentManager.sendCustomContentMessage(friendInfo.imGroupId, null, FriendStatusType.DELETE_BY_FRIEND.type)
            })
        }

        // params is the group id that was passed to dissolveActivityGroup.
        requestGroupViewModel.dissolveActivityGroupResult.observe(this) {
            parseStateAndRequestAttachedParameters(it, success = { _, _ -> }, error = { e, _ ->
                showToast(e)
            }, parameter = { _, params ->
                showToast(JsonResUtil.getString("deleted"))
                val groupId = params as String
                appViewModel.groupListMap.remove(groupId)
                SGroupsDbController.get().remove(groupId)
                GroupMessageDbController.getInstance().delete(groupId)
                eventViewModel.deleteConversation.value = groupId
                eventViewModel.removeGroupFromList.value = groupId
            })
        }
        eventViewModel.messageCount.observe(this) {
            // The badge update is posted to the main looper before it touches views.
            Handler(Looper.getMainLooper()).post {
                // A count of 0 hides the badge. Any other value shows it with the number.
                if (it.friendRequestCount == 0) {
                    mDatabind.newApplicationCount.visibility = View.GONE
                } else {
                    mDatabind.newApplicationCount.visibility = View.VISIBLE
                    mDatabind.newApplicationCount.text = it.friendRequestCount.toString()
                }
            }
        }
        requestMessageViewModel.getMessageCountResult.observe(this) {
            parseState(it, { data ->
                eventViewModel.messageCount.value = data
            })
        }
    }

    inner class ProxyClick {
        fun clickDrawer() {
            eventViewModel.openDrawLayout.value = true
        }

        fun clickContacts() {
            startContainerActivity(FriendFragment::class.java)
        }

        fun clickSearch() {
            startContainerActivity(MessageSearchFragment::class.java)
        }

        fun clickCleanUnread() {
            // Unread marks are only cleared, and the total reset to 0, when the list reports at
            // least one unread message.
            if (mConversationLayout.getTotalUnreadCount() > 0) {
                presenter?.cleanUnread()
                eventViewModel.totalUnreadCount.value = 0
                showToast(JsonResUtil.getString("message_mark_all_read_success"))
            } else {
                showToast(JsonResUtil.getString("message_no_unread_data"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The conversation list is loaded only when the adapter already exists and its data is
        // empty.
        if (mConversationLayout.getConversationList().adapter?.dataSource?.isEmpty() == true) {
            mConversationLayout.initLoadConversation()
        }
        requestMessageViewModel.getMessageCount()
        eventViewModel.totalUnreadCount.value = mConversationLayout.getTotalUnreadCount()

        // Each resume rebuilds the set of ids whose online state is queried.
        // onOnlineMessageReceived compares replies against this key set.
        userOnlineMap.clear()
        // 收集需要查询在线状态的会话对象
        mConversationLayout.getConversationList().adapter?.dataSource?.forEach {
            // Only conversations of type 0 and 5 are queried, each keyed by leadId and seeded with
            // 0.
            if (it.customGroupType == 0 || it.customGroupType == 5) {
                userOnlineMap[it.conversation.leadId] = 0
            }
        }
        if (userOnlineMap.isNotEmpty()) {
            MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
        } else {
            // With nothing to query, the adapter still receives the empty map so that earlier
            // online states are replaced.
            mConversationLayout.getConversationList().adapter?.setUserOnlineMap(userOnlineMap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This only clears callbacks posted through mHandler. Runnables posted through the other
        // Handler instances in this class are not affected.
        mHandler?.removeCallbacksAndMessages(null)
        deleteConversationObserver?.let { eventViewModel.deleteConversation.removeObserver(it) }
        closeSwipeViewObserver?.let { eventViewModel.closeSwipeView.removeObserver(it) }
        notifyConversationChangedObserver?.let { eventViewModel.notifyConversationChanged.removeObserver(it) }
        syncEventObserver?.let { eventViewModel.syncEvent.removeObserver(it) }
        getChatTopSetObserver?.let { requestChatTopViewModel.getChatTopResult.removeObserver(it) }
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().unRegisterOnlineMessageListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, not onDestroyView.
        presenter?.release()
    }

    /**
     * 显示更多菜单
     */
    private fun showMorePop(view: View) {
        context?.let { context ->
            val messageMorePopup = MessageMorePopup(context, object : OnMenuItemClickListener {
                override fun onItemClick(position: Int) {
                    // Menu positions map to: 0 create group, 1 add friend, 2 scan QR code, 3
                    // create subscription. Other positions do nothing.
                    when (position) {
                        0 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", FriendFragmentType.CREATE_GROUP.type)
                            startContainerActivity(FriendFragment::class.java.canonicalName, bundle)
                        }
                        1 -> startContainerActivity(AddFriendFragment::class.java.canonicalName)
                        2 -> startActivity(Intent(requireActivity(), ScanQRCodeActivity::class.java))
                        3 -> startContainerActivity(CreateSubscriptionFragment::class.java.canonicalName)
                    }
                }
            })
            // The bubble arrow is 8dp by 8dp, and a shadow color of 0 gives no visible shadow.
            messageMorePopup.setArrowHeight(XPopupUtils.dp2px(context, 8f))
                .setArrowWidth(XPopupUtils.dp2px(context, 8f)).setBubbleShadowColor(0)
                .setBubbleBgColor(ContextCompat.getColor(context, R.color.message_pop_bg_color))
            // isDestroyOnDismiss lets each popup be discarded after use, since a new one is built
            // on every call.
            XPopup.Builder(context).atView(view).hasShadowBg(false).isDestroyOnDismiss(true)
                .asCustom(messageMorePopup).show()
        }
    }
    
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    private var getChatTopSetObserver: Observer<ResultState<List<GetChatTopSetResp>?>>? = null
    
    private var deleteConversationObserver: Observer<String>? = null
    private var closeSwipeViewObserver: Observer<Boolean>? = null
    private var notifyConversationChangedObserver: Observer<Boolean>? = null
    
    /**
     * The listener only posts from outside the main thread through postValue or a main-looper
     * Handler. LiveData setValue must be called on the main thread.
     */
    private var systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        when (systemMessageBean.noticeType) {
            // The conversation is fetched, but neither callback does anything with the result.
            7 -> {
                V2TIMManager.getConversationManager().getConversation(groupId, object : V2TIMValueCallback<Conversation> {
                    override fun onSuccess(conversation: Conversation?) {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
            // Only when the current user is among userInfos is memberStatus set to 3 and the
            // change broadcast.
            4 -> {
                systemMessageBean.userInfos.forEach {
                    appViewModel.userInfo.value?.let { user ->
                        if (it.userId.equals(user.imUserId)) {
                            appViewModel.groupListMap[groupId]?.let { sGroupInfoBean ->
                                sGroupInfoBean.memberStatus = 3
                                eventViewModel.groupSetSystemMsg.postValue(GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId,systemMessageBean.fromId))
                            }
                        }
                    }
                }
            }
            // The group conversation is removed only when the current user sent the notice.
            3 -> {
                appViewModel.userInfo.value?.let {
                    if (systemMessageBean.fromId == it.imUserId) {
                        delGroupConversation(groupId)
                    }
                }
            }
            // If the sender is the current user, the group is removed locally. Otherwise
            // groupStatus is set to 3 and saved. The notice is broadcast in both cases.
            1 -> {
                appViewModel.userInfo.value?.let {
                    if (systemMessageBean.fromId == it.imUserId) {
                        delGroupConversation(groupId)
                    } else {
                        appViewModel.groupListMap[groupId]?.let { sGroupInfoBean ->
                            sGroupInfoBean.groupStatus = 3
                            SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                            appViewModel.groupListMap[groupId] = sGroupInfoBean
                        }
                    }
                    eventViewModel.groupSetSystemMsg.postValue(GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId,systemMessageBean.fromId))
                }

            }
            // Only when the current user is among userInfos is memberStatus reset to 0 and the
            // change broadcast.
            2 -> {
                systemMessageBean.userInfos.forEach {
                    appViewModel.userInfo.value?.let { userInfo ->
                        if (it.userId.equals(userInfo.imUserId)) {
                            appViewModel.groupListMap[groupId]?.let { sGroupInfoBean ->
                                sGroupInfoBean.memberStatus = 0
                                eventViewModel.groupSetSystemMsg.postValue(GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId,systemMessageBean.fromId))
                            }
                        }
                    }
                }
            }
            // The name is updated only for a conversation that is already known locally.
            6 -> {
                val conversation: Conversation? = ConversationManager.getInstance().getConversation(groupId)
                if (conversation != null) {
                    conversation.groupName = systemMessageBean.extendValue.groupName
                    ConversationManager.getInstance().insertOrReplaceConversation(conversation)
                    ConversationManager.getInstance().refreshConversationList(conversation, false)
                }
            }
            19, 20 -> {
                // With no userInfos, the notice applies to everyone, so the conversation is
                // deleted for this user without checking membership.
                if (systemMessageBean.userInfos == null) {
                    // Type 20 also removes the group from the group list, while type 19 does not.
                    if (systemMessageBean.noticeType == 20) {
                        Handler(Looper.getMainLooper()).post {
                            eventViewModel.removeGroupFromList.value = groupId
                        }
                    }

                    // The SDK delete uses the bean's groupId, while the local cleanup in onSuccess
                    // uses the listener's groupId argument.
                    V2TIMManager.getConversationManager().deleteConversationAndMessages(systemMessageBean.groupId, object : V2TIMCallback {
                        override fun onSuccess() {
                            deleteConversationAndMessages(systemMessageBean, groupId)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                    return@SystemMessageListener

                }
                systemMessageBean.userInfos.forEach {
                    appViewModel.userInfo.value?.let { userInfo ->
                        if (it.userId.equals(userInfo.imUserId)) {
                            if (systemMessageBean.noticeType == 20) {
                                Handler(Looper.getMainLooper()).post {
                                    eventViewModel.removeGroupFromList.value = groupId
                                }

                            }
                            V2TIMManager.getConversationManager().deleteConversationAndMessages(systemMessageBean.groupId, object : V2TIMCallback {
                                override fun onSuccess() {
                                    deleteConversationAndMessages(systemMessageBean, groupId)
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                        }
                    }
                }
            }
            21 -> {
                var userId = ""
                // Only the first entry's userId is passed. With no entries, the empty string is
                // passed.
                if (systemMessageBean.userInfos != null && systemMessageBean.userInfos.size > 0) {
                    userId = systemMessageBean.userInfos[0].userId
                }
                V2TIMManager.getConversationManager().deleteMessagesAndUpdateConversation(systemMessageBean.groupId,systemMessageBean.messageIds,userId, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
            22 -> {
                var userId = ""
                if (systemMessageBean.userInfos != null && systemMessageBean.userInfos.size > 0) {
                    // userId is only taken when there is exactly one entry. With none, or with two
                    // or more, it stays empty.
                    if (systemMessageBean.userInfos.size == 1) {
                        userId = systemMessageBean.userInfos[0].userId
                    }
                }
                appViewModel.userInfo.value?.let {
                    // Messages are cleared when the single listed user is the current user or when
                    // userId is empty.
                    if (userId == it.imUserId
                        || TextUtils.isEmpty(userId)) { //该字段为空时为清空聊天记录
                        V2TIMManager.getConversationManager().clearMessages(systemMessageBean.groupId, object : V2TIMCallback {
                            override fun onSuccess() {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 删除群的会话列表
     */
    private fun delGroupConversation(groupId: String) {
        // Everything runs in one main-thread post, because the LiveData value setters used here
        // must run on the main thread.
        Handler(Looper.getMainLooper()).post {
            eventViewModel.removeGroupFromList.value = groupId
            SGroupsDbController.get().remove(groupId)
            SGroupUserDbController.get().removeByGroupId(groupId)
            appViewModel.groupListMap.remove(groupId)
            ConversationManager.getInstance().deleteConversation(groupId)
            eventViewModel.deleteConversation.value = groupId
            GroupMessageDbController.getInstance().delete(groupId)
        }
    }

    /**
     * 会话及消息删除后更新本地数据，单聊被好友删除时只清空会话内容
     */
    fun deleteConversationAndMessages(systemMessageBean: SystemMessageBean, groupId: String) {
        // For type 19 on a type 0 conversation, the conversation is kept but emptied and the
        // friend is marked isDeleteByFriend.
        if (systemMessageBean.noticeType == 19) {
            val conversation: Conversation? = ConversationManager.getInstance().getConversation(groupId)
            if (conversation != null && conversation.customGroupType == 0) {
                // If fromId is not in friendMap, nothing is updated, but the method still returns
                // before the group cleanup.
                appViewModel.friendMap[systemMessageBean.fromId]?.let { friendInfo ->
                    friendInfo.isDeleteByFriend = true
                    FriendDbController.get().insertOrReplace(friendInfo)
                    appViewModel.friendMap[systemMessageBean.fromId] = friendInfo
                    appViewModel.friendSteadyMap[friendInfo.userId] = friendInfo
                    eventViewModel.friendListChange.value = true
                    eventViewModel.deleteByFriend.value = true
                    conversation.lastMessage = null
                    conversation.unreadMessageCount = 0
                    conversation.expressionReplyCount = 0
                    // A null last message and counts of 0 leave the conversation entry in place
                    // with no content.
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                }
                return
            }
        }
        // All other cases are treated as a group removal, clearing the group list, the
        // conversation, and the group and member rows.
        eventViewModel.removeGroupFromList.value = groupId
        eventViewModel.deleteConversation.value = groupId
        SGroupsDbController.get().remove(groupId)
        SGroupUserDbController.get().removeByGroupId(groupId)
        appViewModel.groupListMap.remove(groupId)
    }

    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        // A reply is applied only when its key set equals the one requested in the latest
        // onResume. Replies to earlier queries are dropped.
        if (userOnlineMap.keys == onlineList.keys) {
            mConversationLayout.getConversationList().adapter?.setUserOnlineMap(onlineList)
        }
    }
}
