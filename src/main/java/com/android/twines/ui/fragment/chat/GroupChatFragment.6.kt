package com.android.twines.ui.fragment.chat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showAddFriendDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDatingApplicationDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.json.JSONObject

class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener, NotificationHandlerResultListener {

    /**
     * Stays empty until a group is set, so group comparisons made before then match only empty
     * ids.
     */
    private var groupId: String = ""

    private lateinit var batchGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>

    private var mChatInfo: ChatInfo? = null

    private var personCardInfo: PersonCardInfo? = null

    private var chatOpenTimes: Int = 0

    /**
     * Keys are the users whose online status is asked for. Values are always set to 0 here.
     */
    private val userOnlineMap = mutableMapOf<String, Int>()

    private lateinit var messagePageFinishObserver: Observer<Boolean>

    private lateinit var finishPageObserver: Observer<String>

    private lateinit var chatOpenTimesObserver: Observer<Int>

    private lateinit var notifyChatViewChangedObserver: Observer<RefreshChatListUserNameBean>

    private lateinit var imWebSocketConnectStatusObserver: Observer<Boolean>

    private lateinit var groupMessageDeleteObserver: Observer<SystemMessageBean>

    private lateinit var groupMessageClearObserver: Observer<SystemMessageBean>

    private lateinit var groupSetSystemMsgTypeObserver: Observer<GroupSetSystemMsgBean>

    private lateinit var searchUserInfoByImUserIdObserver: Observer<String>

    private lateinit var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>

    private lateinit var syncEventObserver: Observer<SyncMessageBean>

    private lateinit var presenter: GroupChatPresenter

    private lateinit var chatFragment: TUIGroupChatFragment

    private val mSGroupUserInfoBean = mutableListOf<SGroupUserInfoBean>()

    override fun createObserver() {
        super.createObserver()
        chatOpenTimesObserver = Observer<Int> {
            if (it != 0) {
                // Zero is treated as a reset and never closes the page. Any other value closes
                // this page once it is greater than the count this fragment recorded for itself,
                // so only the newer chat page survives.
                if (chatOpenTimes < it) {
                    finish()
                }
            }
        }.also {
            appViewModel.chatOpenTimes.observeForever(it)
        }

        requestGroupViewModel.joinGroupResult.observe(this) {
            parseState(it, {
                // After a successful join the member status is set to 0 before the channel rejoins
                // and refreshes.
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
                val groupUserList = SGroupUserDbController.get().searchByGroupId(groupId)
                // These are members stored locally for this group that the server list no longer
                // contains. The set difference uses SGroupUserInfoBean equality, so a member whose
                // fields changed counts as removed and is also present in the new list.
                val cha = groupUserList.toSet() subtract sGroupUserInfoList.toSet()
                // This map is shared through the companion of GroupChatPresenter, not owned by
                // this fragment. It is rebuilt from the server list keyed by imUserId; if an
                // imUserId appears twice, the later entry wins.
                GroupChatPresenter.sCurrentGroupMembers.clear()
                for (sGroupUserInfoBean in sGroupUserInfoList) {
                    GroupChatPresenter.sCurrentGroupMembers[sGroupUserInfoBean.imUserId] = sGroupUserInfoBean
                }
                SGroupUserDbController.get().insertOrReplaceInTx(
                    groupId, false, sGroupUserInfoList
                )
                // The members that dropped out are written back with the flag set to true, while
                // current members are written with false. Keep the two calls separate so each set
                // gets its own flag.
                SGroupUserDbController.get().insertOrReplaceInTx(
                    groupId, true, ArrayList(cha)
                )

                mSGroupUserInfoBean.clear()
                mSGroupUserInfoBean.addAll(sGroupUserInfoList)
                // For customGroupType 8 the member list is cached, but no online-status query is
                // sent.
                if (mChatInfo != null && mChatInfo!!.customGroupType == 8) {
                } else {
                    userOnlineMap.clear()
                    for (sGroupUserInfoBean in sGroupUserInfoList) {
                        userOnlineMap[sGroupUserInfoBean.imUserId] = 0
                    }
                    // An empty member list sends no online request.
                    if (userOnlineMap.isNotEmpty()) {
                        MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
                    }
                }
            }, {
                showToast(it)
            })
        }

        personalHomepageViewModel.apply {
            rechargeInfoResult.observe(this@GroupChatFragment) {
                parseState(it, { rechargeInfoResp ->
                    if (rechargeInfoResp.isRecharge()) {
                        requestWalletViewModel.myWallet()
                    } else {
                        showCommonAlertDialog(
                            JsonResUtil.getString("recharge_verification"),
                            JsonResUtil.getString("please_recharge"),
                            JsonResUtil.getString("to_recharge"),
                            JsonResUtil.getString("twines_cancel"),
                            confirm = {
                                WebH5Activity.openActivity(requireContext(), "recharge")
                            },
                        )
                    }
                },{
                    showToast(it)
                })
            }
        }

        requestWalletViewModel.myWalletResult.observe(this) {
            parseState(it, { myWallet ->
                if (myWallet.diamondBalance >= personCardInfo?.myFeeDiamond() ?: 0) {
                    if (personCardInfo != null) {
                        val cardInfo = personCardInfo!!
                        if (!cardInfo.timeSlots.isNullOrEmpty()) {
                            showDatingApplicationDialog(cardInfo) {
                                val chatInfo =
                                    appViewModel.friendMap[mChatInfo?.leadId]
                                if (chatInfo != null) {
                                    val bundle = Bundle()
                                    bundle.putString("imUserId", chatInfo.imUserId)
                                    bundle.putString("userName", chatInfo.nickName)
                                    bundle.putLong("userId", chatInfo.userId)

                                    // 设置当前日期为今天
                                    val calendar = Calendar.getInstance()
                                    // The trailing space in the pattern is needed. The slot's
                                    // start or end text is appended straight after it, giving the
                                    // date, a space, then the slot text.
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd ")
                                    val dateString = dateFormat.format(calendar.time)
                                    // Only the first slot is used. The card list was already
                                    // filtered to today's online slots when the card arrived.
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
                        confirm = {
                            WebH5Activity.openActivity(requireContext(), "recharge")
                        },
                    )
                }
            },{
                showToast(it)
            })
        }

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
                // In this case the online query covers only this one user, replacing any group
                // members queued before.
                userOnlineMap[friendInfoBean.imUserId] = 0
                MessageCenter.getInstance()
                    .sendOnlineMessage(userOnlineMap.keys.toList())
                appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
                appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
                FriendDbController.get().insertOrReplace(friendInfoBean)
            })
        }

        // Kept in a field because it is registered with observeForever, which is not tied to this
        // fragment's lifecycle. Removing it needs the same instance.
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
                            val conversation = ConversationManager.getInstance()
                                .getConversation(groupId)
                            // The conversation is only rewritten and the list refreshed when the
                            // group name or avatar actually differ.
                            if (conversation.getGroupName() != sGroupInfoBean.groupName
                                || conversation.getGroupFaceUrl() != sGroupInfoBean.groupAvatar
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

        requestGroupViewModel.getBatchGroupResult.observeForever(batchGroupResultObserver)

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
                    // Once the maps hold fresh data, the lead user's entry decides between the
                    // deleted-by-friend UI and the add-friend UI.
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
                // The timestamp is saved even when the list is empty, so the next incremental
                // getFriends call starts from this response.
                CacheUtil.friendLastTimeStamp = time
            },{})
        }


        appViewModel.apply {
            //监听聊天im连接状态
            imWebSocketConnectStatusObserver = Observer<Boolean> {
                // On reconnect, steady group chats refetch group info for this group only. Other
                // chats refetch friends changed since the last saved timestamp.
                if (it) {
                    mChatInfo?.let { chatInfo ->
                        if (TUIChatUtils.isGroupChatSteady(chatInfo.customGroupType)) {
                            requestGroupViewModel.getBatchGroup(
                                mutableListOf(groupId),false
                            )
                        } else {
                            requestFriendsViewModel.getFriends(CacheUtil.friendLastTimeStamp)
                        }
                    }
                }
            }.also {
                appViewModel.imWebSocketConnectStatus.observeForever(it)
            }
        }

        // Bound to viewLifecycleOwner rather than the fragment, unlike most observers here, so it
        // stops when the view is destroyed.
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

                // The profile page opens whether or not the searched user is a cached member of
                // this group.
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
            searchUserInfoByImUserIdObserver = Observer<String> {
                requestAddFriendViewModel.searchByImUserIdId(it)
            }.also {
                eventViewModel.searchUserInfoByImUserId.observeForever(it)
            }

            notifyChatViewChangedObserver = Observer<RefreshChatListUserNameBean> {
                // Only events for this group apply. A change to the current user just redraws,
                // while others are patched from friendMap into the member cache and the database.
                if (it.getGroupId() == groupId) {
                    if (it.isSelf()) {
                        chatFragment.getChatView().adapterRefresh()
                    } else {
                        val friendInfoBean = appViewModel.friendMap[it.getImUserId()]
                        if (friendInfoBean != null) {
                            val sGroupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers[it.getImUserId()]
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
                if (it == GroupChatFragment::class.java.simpleName)
                    // The shared value is cleared once this page's name has been seen.
                    eventViewModel.finishActivity.value = ""
            }.also {
                eventViewModel.finishActivity.observeForever(it)
            }

            syncFriendSetChangeObserver = Observer<SyncFriendSetBean> {
                if (presenter.getChatInfo() != null){
                    if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().customGroupType)){
                        // Only in non-steady chats, and only when the lead user's sync type is 2.
                        // The counter is posted as 0 first, so the chatOpenTimes observer sees a
                        // reset instead of a newer page.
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
                if (it.groupId == groupId) {
                    val messageIds = mutableListOf<String>()
                    // Message ids arrive in a non-string form and are converted, because the
                    // presenter and views key messages by string.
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
                    // Popups are hidden for exactly the deleted ids. The false flag leaves other
                    // popups alone, while the clear handler passes an empty list with true.
                    chatFragment.getChatView().hideDeletePopupView(messageIds, false)
                    chatFragment.getChatView().setUnreadNumber()
                }
            }.also {
                eventViewModel.groupMessageDelete.observeForever(it)
            }

            groupMessageClearObserver = Observer<SystemMessageBean> {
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
            updateGroupNoDisturbResult.observe(this@GroupChatFragment) {
                parseState(it, {

                }, {
                    dismissLoading()
                    showToast(it)
                },{
                }, {
                    // This callback carries no server value, so the local flag is flipped. The
                    // result is only right if local state matched the server before the request.
                    dismissLoading()
                    mChatInfo?.let { chatInfo ->
                        val updatedIsNoDisturb = !chatInfo.isNoDisturb
                        chatInfo.isNoDisturb = updatedIsNoDisturb
                        chatFragment.getChatView().changeNoDisturb(updatedIsNoDisturb)
                        val sGroupInfo = appViewModel.groupListMap[chatInfo.id]
                        sGroupInfo?.let { it1 ->
                            it1.isNoDisturb = updatedIsNoDisturb
                            // The change is synced to other sessions before the cached group is
                            // stored and the title bar updated.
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
                when (it.noticeType) {
                    1 -> {
                        val userInfo = appViewModel.userInfo.value
                        // Notice type 1 closes the page only when the current user sent it. In
                        // both notice types the cached group's status is applied when the group is
                        // known.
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
                    appViewModel.chatOpenTimes.postValue(0)
                    finish()
                    // Reset to false after finishing, so a later observer does not see a stale
                    // true and close its page at once.
                    appViewModel.messagePageFinish.value = false // 之后再将状态设置为 false
                }
            }.also {
                appViewModel.messagePageFinish.observeForever(it)
            }
        }

        syncEventObserver = Observer<SyncMessageBean> {
            when(it.syncType) {
                8 -> {
                    // JSONObject throws JSONException when syncContent is not valid JSON. Nothing
                    // here catches it.
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val groupId = jsonObject.getString("groupId")
                        // The local groupId shadows the field, so this.groupId is needed to
                        // compare against this chat.
                        if (groupId == this.groupId){
                            // Only a group-wide change (no imUserId key) switches no-disturb on.
                            // Type 9 below uses the same rule to switch it off.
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
            parseState(it, { resp ->
                if (resp.remainRequestCnt == 0) {
                    showCommonAlertDialog(
                        JsonResUtil.getString("alert"),
                        JsonResUtil.getString("add_friend_no_times"),
                        cancelStr = "",
                        confirm = {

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

            addFriendResult.observe(this@GroupChatFragment) {
                parseState(it, { friendInfoBean ->
                    ToastUtil.showToast(JsonResUtil.getString("sent_successfully"))
                    // After a successful request, the user's info is reloaded so the chat reflects
                    // the new friend state.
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
                    // When the other side is already a friend, the friend UI is shown and a status
                    // message goes to the friend's imGroupId.
                    chatFragment.getChatView().showFriendUI()
                    CustomContentManager.sendCustomContentMessage(
                        friend.imGroupId, null , FriendStatusType.ADD_FRIEND.type
                    )
                })
            }

        }

        requestAddFriendViewModel.userInfoResult.observe(this) {
            parseState(it, { friendInfoBean ->
                ContactUtils.getSingleChatNoCreateConversation(friendInfoBean.imUserId,object : ContactUtils.OnSingleChatListener{
                    override fun onSuccess(id: String) {
                        //跳转到消息聊天界面
                        presenter.getFriendInfo(friendInfoBean,id)
                    }
                    override fun onError(errorCode: Int, errorMessage: String) {
                    }
                })

            })
        }

        requestFriendsViewModel.apply {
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
                        // Local cleanup covers the database, both maps, list and conversation
                        // events, and stored messages. This happens before the status message is
                        // sent and the main screen opens on tab 1.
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

            personalHomepageViewModel.userCardResult.observe(this@GroupChatFragment) {
                parseStateAndRequestAttachedParameters(it, { personCardInfo, requestAttachedParameters ->
                    personCardInfo.timeSlots.removeIf { item ->
                        val today = LocalDate.now().dayOfWeek
                        val todayNum = today.value
                        item.onlineType != 2 || !(item.periodType == 99 || item.periodType == todayNum)
                    }
                    this@GroupChatFragment.personCardInfo = personCardInfo
                    if (personCardInfo.isSupportOfflineActive) {
                        // The date action is only toggled when its state differs from what the
                        // card allows, which avoids rebuilding the more-actions panel needlessly.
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
                    // Message-chat muting from the card applies only when the lead user is not a
                    // friend.
                    if (!isFriend) {
                        if (!personCardInfo.isSupportMessageChat) {
                            chatFragment.getChatView().inputLayout.setMuteView(false)
                        }
                        chatFragment.getChatView().messageLayout.setMuteState(!personCardInfo.isSupportMessageChat)
                    }
                    // The call icon is hidden when neither call type is allowed. Otherwise the
                    // menu lists voice before video, matching what the card allows.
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
                            call(dates)
                        }
                    }
                    // The attached Boolean marks a request that should continue the chain: card,
                    // then recharge info, then wallet, then the dating dialog. The same flag
                    // decides whether failures are toasted.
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
                                confirm = {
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

            callApplyPreconditionResult.observe(this@GroupChatFragment) {
                parseStateAndRequestAttachedParameters(
                    it, { preconditionResp, requestAttachedParameters ->
                        if (!preconditionResp.callBatchNumber.isNullOrEmpty()) {
                            requestAttachedParameters as CallPrepareBean
                            XXPermissions.with(this@GroupChatFragment)
                                .permission(
                                    TelephoneManger.getRequiredPermissions(
                                        if (requestAttachedParameters.callType == 1) "steady_message_voicecall" else "message_videocall"
                                    )
                                )
                                .request(object : OnPermissionCallback {
                                    @RequiresApi(Build.VERSION_CODES.Q)
                                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                        if (allGranted) {
                                            val toUserImIds = arrayListOf<FriendInfoBean>()
                                            if (requestAttachedParameters.callType == 1) {
                                                // Only callType 1 passes a recipient, the first of
                                                // toUserImIds, which throws if that list is empty.
                                                // Other types pass an empty list.
                                                toUserImIds.add(requestAttachedParameters.toUserImIds[0])
                                            }
                                            TelephoneManger.callSingleCall(
                                                this@GroupChatFragment.requireContext(),
                                                requestAttachedParameters.callType,
                                                mChatInfo?.leadId ?: 0,
                                                preconditionResp.callBatchNumber,
                                                requestAttachedParameters.dateLongTime,
                                                toUserImIds as ArrayList<FriendInfoBean?>?
                                            )
                                        } else {
                                            showCommonAlertDialog(
                                                contentStr = JsonResUtil.getString("allow_call_permission"),
                                                certainStr = JsonResUtil.getString("confirm"),
                                                cancelStr = "",
                                                isOutsideCancel = false,
                                                cancel = {

                                                },
                                                confirm = {
                                                }
                                            )
                                        }
                                    }

                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        showCommonAlertDialog(
                                            contentStr = JsonResUtil.getString("allow_call_permission"),
                                            certainStr = JsonResUtil.getString("confirm"),
                                            cancelStr = "",
                                            isOutsideCancel = false,
                                            cancel = {

                                            },
                                            confirm = {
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
                                confirm = {
                                    WebH5Activity.openActivity(
                                        requireContext(), "recharge"
                                    )
                                },
                            )
                        } else {
                            showToast(e)
                        }
                    }, null, null, { preconditionResp, requestAttachedParameters ->
                        showCommonAlertDialog(
                            JsonResUtil.getString("call_ban"),
                            JsonResUtil.getString("call_banned_wait", (preconditionResp.residueBlockedMinutes ?: 1).coerceAtLeast(1)),
                            JsonResUtil.getString("confirm"),
                            ""
                        ) {

                        }
                    }
                )
            }
        }

    }

    companion object {
        /**
         * These are shared by all instances of this fragment, not stored per page.
         */
        var isChatGroupId: String = ""
        var isNotificationChat: Boolean = false
    }

}
