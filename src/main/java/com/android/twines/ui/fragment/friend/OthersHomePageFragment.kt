/*
 * Shows another user's profile page and runs the add-friend, edit-remark and open-chat actions
 * from it. initView reads the fragment arguments to choose friend or non-friend mode and fills the
 * bindable fields on OthersHomePageViewModel. createObserver routes each request view model result
 * back into the page. A successful add or alias change passes through addFriendSuccess and
 * updateLocalFriend, which write the FriendInfoBean to the local database, the app-wide friend
 * maps and several event streams. The friendInfo field is the state shared by the click handlers
 * and observers: while it is null, the remark and send-message actions do nothing.
 */
package com.android.twines.ui.fragment.friend

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.ext.getLongToString
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showAddFriendDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showSetFriendRemarkDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentOthersHomePageBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.OthersHomePageViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncFriendSetBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank

/**
 * 他人的主页
 */
class OthersHomePageFragment : BaseFragment<OthersHomePageViewModel, FragmentOthersHomePageBinding>() {

    /**
     * Both request view models are scoped to this fragment by viewModels(), and their result
     * LiveData are observed only in createObserver.
     */
    private val requestAddFriendViewModel: RequestAddFriendViewModel by viewModels()//添加好友的请求
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    /**
     * Kept in a field because it is registered with observeForever, and onDestroy must remove this
     * same instance.
     */
    private var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>? = null
    private var friendInfo: FriendInfoBean? = null
    private var searchUserInfo: SearchUserInfo? = null
    /**
     * Holds the alias typed in the remark dialog until modifyFriendAliasResult reports success,
     * when it is copied into friendInfo and the view model.
     */
    private var mAlias: String = ""
    /**
     * Source sent with an add-friend request. It is replaced only when the bundle holds
     * "friendSourceType", because getInt would otherwise give 0.
     */
    private var addSource: Int = FriendSourceType.ACCOUNT_TO_SEARCH.type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.initClose(activity)
        arguments?.let { bundle ->
            if (bundle.containsKey("friendSourceType")) {
                addSource = bundle.getInt("friendSourceType")
            }
            // The isFriend flag chooses which parcelable is read: friendInfo for friends,
            // searchUserInfo otherwise. The other field stays null.
            mViewModel.isFriend.set(bundle.getBoolean("isFriend"))
            if (mViewModel.isFriend.get()) {
                friendInfo = bundle.getParcelable<FriendInfoBean>("friendInfo")
                setFriendView()
            } else {
                searchUserInfo = bundle.getParcelable<SearchUserInfo>("searchUserInfo")
                searchUserInfo?.run {
                    mViewModel.headerImage.set(this.avatar)
                    mViewModel.nickname.set(this.nickName)
                    mViewModel.uid.set(this.uid)
                    mViewModel.userId.set(this.userId)
                }
            }
            mViewModel.isDataFromServer.set(bundle.getBoolean("isDataFromServer"))
            // A friend whose bundle data did not come from the server triggers getUserInfo with
            // false as its second argument. The reply is handled by the observers set up in
            // createObserver.
            if (friendInfo != null && !mViewModel.isDataFromServer.get()) {
                requestAddFriendViewModel.getUserInfo(friendInfo!!.userId, false)
            }
            val isMyself = bundle.getBoolean("isMyself")
            mViewModel.isMyself.set(isMyself)
            // On the user's own page, signature, birthday and country come from
            // appViewModel.userInfo rather than from the bundle.
            if (isMyself) {
                appViewModel.userInfo.value?.let { user ->
                    mViewModel.sign.set(user.signatureInfo ?: "")
                    if (!TextUtils.isEmpty(user.birthday)) {
                        // A birthday containing "1900-01-01" is shown as empty. Any other value is
                        // parsed by getDateWithServerTimeStamp and formatted only if the result is
                        // non-null, so an unparsable value leaves the field unchanged.
                        if (user.birthday.contains("1900-01-01")) {
                            mViewModel.birthday.set("")
                        } else {
                            val date1 = user.birthday.getDateWithServerTimeStamp()
                            if (date1 != null) {
                                mViewModel.birthday.set(date1.getLongToString())
                            }
                        }
                    }
                    val countryBean = AppUtil.getCountryBean(user.countryCode)
                    if (countryBean != null) {
                        mViewModel.country.set(countryBean.name)
                    }
                }
            }
        }

        mDatabind.btnIcon.setTintColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF))
        mDatabind.btnIcon.setImage(null, "friend_btn_add.png")

        initClick()//设置点击事件
    }

    /**
     * 设置好友信息
     */
    private fun setFriendView() {
        // Copies the displayable fields of friendInfo into the view model. It is called from
        // initView, userInfoResult1 and addFriendSuccess, so it can run again with a newer bean.
        // Fields whose source is empty are skipped rather than cleared, so earlier values stay on
        // screen.
        friendInfo?.run {
            if (!TextUtils.isEmpty(this.userAlias)) {
                mViewModel.remakes.set(this.userAlias)
            }
            mViewModel.headerImage.set(this.avatar)
            mViewModel.nickname.set(this.nickName)
            mViewModel.userId.set(this.userId)
            mViewModel.uid.set(this.uid)
            if (!TextUtils.isEmpty(this.signatureInfo)) {
                mViewModel.sign.set(this.signatureInfo.replaceBlank())
            }
            if (TextUtils.isEmpty(this.gender)) {
            } else {
            }
            if (!TextUtils.isEmpty(this.birthday)) {
                val birthday = this.birthday
                if (birthday.contains("1900-01-01")) {
                    mViewModel.birthday.set("")
                } else {
                    val date = this.birthday.getDateWithServerTimeStamp()
                    if (date != null){
                        mViewModel.birthday.set(date.getLongToString())
                    }
                }
            }
            // The mood status is looked up in appViewModel.statusMap with moodStatusId as a string
            // key, and only when isDeleteByFriend is false. A missing key leaves the status unset.
            if (!this.isDeleteByFriend) {
                appViewModel.statusMap[this.moodStatusId.toString()]?.let { statusList ->
                    mViewModel.statusName.set(statusList.picture)
                    mDatabind.imgStatus.setImageMoodStatusUrl(statusList.picture)
                }
            }
            if (!TextUtils.isEmpty(this.countryCode)) {
                val countryCode = this.countryCode
                val countryBean = AppUtil.getCountryBean(countryCode)
                if (countryBean != null) {
                    mViewModel.country.set(countryBean.name)
                }
            }

            // isBlack is set in both branches, so a repeated call reflects the current contents of
            // blacklistMap.
            val blackListMap = appViewModel.blacklistMap
            if (blackListMap.containsKey(this.userId)) {
                mViewModel.isBlack.set(true)
            } else {
                mViewModel.isBlack.set(false)
            }
        }
    }

    private fun initClick() {
        // ClickUtil.isFastClick drops repeated taps. The click only asks how many friend requests
        // remain; remainFriendRequestResult then decides between the alert and the add dialog.
        mDatabind.btnAddFriend.setOnClickListener {
            if (ClickUtil.isFastClick()) return@setOnClickListener
            requestFriendApplicationViewModel.remainFriendRequest()
        }

        // Only friend mode has friendInfo, so the click does nothing otherwise. The remark is kept
        // in mAlias and sent, and local state changes only after modifyFriendAliasResult succeeds.
        mDatabind.imgEtitRemark.setOnClickListener {
            friendInfo?.run {
                showSetFriendRemarkDialog(this.userAlias) { remark ->
                    mAlias = remark
                    showLoading("")
                    requestAddFriendViewModel.modifyFriendAlias(this.userId.toString(), remark, true)
                }
            }
        }

        mDatabind.btnSendMessage.setOnClickListener {
            // When the page was opened from a chat, it posts ChatMoreFragment's simple name to
            // finishActivity and finishes this activity instead of opening a new chat.
            val isFromToChat = arguments!!.getBoolean("isFromToChat")
            if (isFromToChat) {
                eventViewModel.finishActivity.value = ChatMoreFragment::class.java.simpleName
                activity?.finish()
            } else {
                friendInfo?.run {
                    // A group already stored locally for the friend's imUserId is reused. Its
                    // conversation is created if missing, or passed to updateLocalConversation
                    // with null, 0, 0 and 0L when its status is 1, and then the chat is started.
                    val groupsBean = GroupsDbController.getInstance().searchByUserId(this.imUserId)
                    if (groupsBean != null) {
                        val conversation = ConversationManager.getInstance().getConversation(groupsBean.groupId)
                        if (null == conversation) {
                            ConversationManager.getInstance().createConversation(groupsBean.groupId, groupsBean.groupName, groupsBean.groupAvatar, groupsBean.groupType, groupsBean.userId, null
                            ) {
                                startChatActivity(groupsBean.groupId, 2, groupsBean.groupType, groupsBean.groupName, "Public", this.isNoDisturb)
                            }
                        } else {
                            if (conversation.status == 1) {
                                ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0L)
                            }
                            startChatActivity(groupsBean.groupId, 2, groupsBean.groupType, groupsBean.groupName, "Public", this.isNoDisturb)
                        }
                    } else {
                        // Without a local group, ContactUtils.getSingleChat fetches one behind a
                        // loading indicator. The chat opens only for a non-null bean, and both
                        // callbacks dismiss the loading indicator.
                        showLoading("")
                        ContactUtils.getSingleChat(this.imUserId, object : ContactUtils.OnSingleChatListener {
                            override fun onSingleChatListener(bean: GroupInfoBean?) {
                                dismissLoading()
                                bean?.let {
                                    startChatActivity(bean.groupId, 2, bean.groupType, bean.groupName, "Public", isNoDisturb)
                                }
                            }

                            override fun onError() {
                                dismissLoading()
                            }
                        })
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // On success, the friend-info change is synced, and the alias is written to friendInfo and
        // to the view model. updateLocalFriend then runs with isUpdateRemark true, so it refreshes
        // the conversation instead of sending a message.
        requestAddFriendViewModel.modifyFriendAliasResult.observe(this, { resultState ->
            parseState(resultState, {}, {
                showToast(it)
            }, {}, {
                friendInfo?.let {
                    SyncManager.syncFriendInfoChangeMessage(it.userId.toString())
                    it.userAlias = mAlias
                    mViewModel.remakes.set(mAlias)
                    updateLocalFriend(it, true, false)
                }
            })
        })

        // The callbacks are passed in this order: success, error, null, then two more. Success
        // calls addFriendSuccess and sends a message. The next callback asks getUserInfo for the
        // displayed userId with true and false. The last shows the already-friend toast and calls
        // addFriendSuccess without sending a message.
        requestAddFriendViewModel.addFriendResult.observe(this, { resultState ->
            parseState(resultState, {
                addFriendSuccess(it, true)
            }, {
                dismissLoading()
                showToast(it)
            }, null, {
                requestAddFriendViewModel.getUserInfo(mViewModel.userId.get(), true, false)
            }, {
                showToast(JsonResUtil.getString("the_other_already_is_friend"))
                addFriendSuccess(it, false)
            })
        })

        requestAddFriendViewModel.userInfoResult.observe(this, { resultState ->
            parseState(resultState, {
                dismissLoading()
                // The inner it still refers to the user info bean. The custom
                // APPLICATION_ADD_FRIEND message is sent into the found group only when
                // isBlackListByFriend is false, and nothing is created if no chat exists.
                ContactUtils.getSingleChatNoCreateConversation(it.imUserId, object : ContactUtils.OnSingleChatListener {
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        bean?.let { groupInfo ->
                            if (!it.isBlackListByFriend) {
                                CustomContentManager.sendCustomContentMessage(groupInfo.groupId, null, FriendStatusType.APPLICATION_ADD_FRIEND.type)
                            }
                        }
                    }

                    override fun onError() {
                    }
                })
            }, {
                dismissLoading()
                showToast(it)
            })
        })

        // A fresh FriendInfoBean replaces friendInfo and is redrawn. It repeats the storage steps
        // of updateLocalFriend without the chat lookup, then posts notifyConversationChanged.
        requestAddFriendViewModel.userInfoResult1.observe(this, { resultState ->
            parseState(resultState, {
                friendInfo = it
                setFriendView()
                FriendDbController.get().insertOrReplace(it)
                appViewModel.friendMap[it.imUserId] = it
                appViewModel.friendSteadyMap[it.userId] = it
                eventViewModel.friendListChange.value = true
                arguments?.let { bundle ->
                    if (bundle.containsKey("groupId")) {
                        eventViewModel.notifyChatViewChanged.postValue(RefreshChatListUserNameBean(bundle.getString("groupId").toString(), bundle.getString("imUserId").toString()))
                    }
                }
                eventViewModel.notifyConversationChanged.postValue(true)
            }, {
                showToast(it)
            })
        })

        // Events for other users are ignored by comparing imUserId, and nothing happens while
        // friendInfo is null. Type 2 opens MainActivity, sets tab index 1 and finishes this page.
        // Type 3 copies the new alias into both the view model and friendInfo. Any other type is
        // ignored.
        syncFriendSetChangeObserver = Observer<SyncFriendSetBean> {
            friendInfo?.run {
                if (it.imUserId != this.imUserId) return@Observer
                when (it.type) {
                    2 -> {
                        val intent = Intent(context, MainActivity::class.java)
                        startActivity(intent)
                        eventViewModel.changeMainTabBarIndex.value = 1
                        finish()
                    }
                    3 -> {
                        mViewModel.remakes.set(it.userAlias)
                        this.userAlias = it.userAlias
                    }
                    else -> {
                    }
                }
            }
        }
        // observeForever is not bound to the fragment's lifecycle, so the observer stays active
        // until onDestroy removes it.
        eventViewModel.syncFriendSetChange.observeForever(syncFriendSetChangeObserver!!)
        requestFriendApplicationViewModel.remainFriendRequestResult.observe(this, { resultState ->
            parseState(resultState, {
                // With zero remaining requests, only an alert is shown. Otherwise the add dialog
                // shows the current avatar and nickname, and the typed remark is sent with the
                // displayed userId and addSource.
                if (it.remainRequestCnt == 0) {
                    showCommonAlertDialog(JsonResUtil.getString("apply_failed"), JsonResUtil.getString("add_friend_no_times"), "", "", false) {
                    }
                } else {
                    showAddFriendDialog(mViewModel.headerImage.get(), mViewModel.nickname.get(), it) { remark ->
                        showLoading("")
                        requestAddFriendViewModel.addFriend(mViewModel.userId.get(), remark, addSource, false)//申请添加好友
                    }
                }
            }, {
                showToast(it)
            })
        })
    }

    /**
     * Switches the page to friend mode. It also writes isFriend and friendInfo back into the
     * arguments, so an initView on a recreated fragment starts in friend mode with this bean.
     */
    private fun addFriendSuccess(userInfo: FriendInfoBean, isSendMessage: Boolean) {
        SyncManager.syncFriendApplicationInfoChangeMessage(1, userInfo.userId)
        dismissLoading()
        friendInfo = userInfo
        setFriendView()
        mViewModel.isFriend.set(true)
        arguments?.let { bundle ->
            bundle.putBoolean("isFriend", true)
            bundle.putParcelable("friendInfo", friendInfo)
        }
        eventViewModel.addFriendSuccessEvent.value = userInfo.userId
        updateLocalFriend(userInfo, false, isSendMessage)
    }

    /**
     * Saves the bean through FriendDbController.insertOrReplace, in friendMap keyed by imUserId
     * and in friendSteadyMap keyed by userId. It then flags a friend list change, and posts a chat
     * view refresh when the arguments carry "groupId".
     */
    private fun updateLocalFriend(userInfo: FriendInfoBean, isUpdateRemark: Boolean, isSendMessage: Boolean) {
        FriendDbController.get().insertOrReplace(userInfo)
        appViewModel.friendMap[userInfo.imUserId] = userInfo
        appViewModel.friendSteadyMap[userInfo.userId] = userInfo
        eventViewModel.friendListChange.value = true
        arguments?.let { bundle ->
            if (bundle.containsKey("groupId")) {
                eventViewModel.notifyChatViewChanged.postValue(RefreshChatListUserNameBean(bundle.getString("groupId").toString(), bundle.getString("imUserId").toString()))
            }
        }
        // Once the single chat is found, the two flags select the action. A new friend with
        // isSendMessage true gets the ADD_FRIEND custom message, with false nothing is sent, and a
        // remark update re-notifies the conversation listener.
        ContactUtils.getSingleChat(userInfo.imUserId, object : ContactUtils.OnSingleChatListener {
            override fun onSingleChatListener(bean: GroupInfoBean?) {
                bean?.let {
                    if (!isUpdateRemark) {
                        if (isSendMessage) {
                            CustomContentManager.sendCustomContentMessage(bean.groupId, bean, FriendStatusType.ADD_FRIEND.type, true)
                        } else {
                        }
                    } else {
                        // mapConversation holds only conversations already loaded in memory. If
                        // the group has none, no listener is notified.
                        val conversation = ConversationManager.getInstance().mapConversation[bean.groupId]
                        if (conversation != null) {
                            val conversations: MutableList<Conversation> = java.util.ArrayList()
                            conversations.add(conversation)
                            val conversationListener = BaseManager.getInstance().conversationListener
                            conversationListener?.onConversationChanged(conversations)
                        }
                    }
                }
            }

            override fun onError() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer from observeForever here stops sync events from reaching this
        // fragment after it is destroyed.
        syncFriendSetChangeObserver?.let {
            eventViewModel.syncFriendSetChange.removeObserver(it)
        }
    }
}
