/*
 * Shows the signed-in user's friend list. The same screen, chosen by the "type" argument, is
 * reused to pick contacts for creating or joining a group or subscription and to bulk-delete
 * friends. Friend data flows from RequestFriendsViewModel into the shared appViewModel maps and
 * the local friend table, then through setView into FriendsAdapter and the alphabetical index bar.
 * Picked contacts are held in two places kept in step, SelectContactsAdapter's horizontal strip
 * and FriendsAdapter's selected map, and the title's right button reflects their count. Changes
 * pushed from the IM layer, sync events and EventBus picks from the search screen update the same
 * maps and views, and observers attached with observeForever in createObserver are removed again
 * in onDestroy.
 */
package com.android.twines.ui.fragment.friend

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.BlacklistDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showCreateGroupAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChannelActivity
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.DataItemDecoration
import com.android.twines.app.util.DataItemDecoration1
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.SGConversationManager
import com.android.twines.app.util.StrUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.widget.dialog.MessageMorePopup
import com.android.twines.app.widget.dialog.OnMenuItemClickListener
import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.AdapterFriendsHeaderBinding
import com.android.twines.databinding.FragmentFriendsBinding
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.chat.SGGroupListActivity
import com.android.twines.ui.adapter.friend.FriendsAdapter
import com.android.twines.ui.adapter.friend.SelectContactsAdapter
import com.android.twines.ui.fragment.chat.ForwardSearchUserFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.v1.V2TIMManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.ArrayList

/**
 * Also serves as the IM online-status listener: it is registered only on the friend list in
 * initView, and its callback filters replies against userOnlineMap.
 */
class FriendFragment : BaseFragment<FriendViewModel, FragmentFriendsBinding>(), OnlineMessageListener {
    private lateinit var selectContactsAdapter: SelectContactsAdapter
    private lateinit var friendsAdapter: FriendsAdapter
    private lateinit var itemDecoration: DataItemDecoration
    /**
     * Built directly instead of through viewModels(), so it belongs to this fragment instance; its
     * getMessageCountResult observer is removed in onDestroy.
     */
    private val requestMessageViewModel = RequestMessageViewModel()
    private val requestFriendsViewModel : RequestFriendsViewModel by viewModels()
    private val requestAddFriendViewModel : RequestAddFriendViewModel by viewModels()
    private val requestGroupViewModel : RequestGroupViewModel by viewModels()
    /**
     * Shared by rvFriends and contactIndexBar so the index bar scrolls the same list it labels;
     * created lazily because a context is only available once the fragment is attached.
     */
    private val mManager: CustomLinearLayoutManager by lazy { CustomLinearLayoutManager(context) }
    /**
     * Maps each imUserId sent in the latest online-status request to 0; onOnlineMessageReceived
     * accepts only replies whose keys are all present here.
     */
    private val userOnlineMap = mutableMapOf<String, Int>()

    private var mHandler: Handler? = null
    /**
     * Selects the screen mode; starts as the plain friend list and is replaced by the "type"
     * argument in initView before any mode-dependent setup runs.
     */
    private var mPageType = FriendFragmentType.FRIEND_LIST.type
    /**
     * Existing members passed in as "groupUsers"; handed to FriendsAdapter so those rows can be
     * refused by the join, subscription and manage click paths.
     */
    private val groupUserList = ArrayList<SGroupUserInfoBean>()
    /**
     * Target group for joins, and the owner of the member rows written after a join succeeds; read
     * from the arguments in setTitle for the group and subscription modes.
     */
    private var groupId: String = ""
    /**
     * Subscription name used when the channel is opened after a join; the create-group button
     * declares a local with the same name that shadows this field.
     */
    private var groupName: String = ""
    private var tvMessageCount: UnreadCountTextView? = null
    /**
     * The observers below are kept in fields because they are attached with observeForever and
     * must be handed back to removeObserver in onDestroy.
     */
    private var friendResultObserver: Observer<ResultState<MutableList<FriendInfoBean>>>? = null
    private var friendListChangeObserver: Observer<Boolean>? = null
    private var myGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null
    private var imWebSocketConnectStatusObserver: Observer<Boolean>? = null
    private var getMessageCountObserver: Observer<ResultState<MessageCountBean>>? = null
    private var messageCountObserver: Observer<MessageCountBean>? = null
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    private var userInfoResultObserver: Observer<ResultState<FriendInfoBean>>? = null
    /**
     * Counts finished delete requests in MANAGE mode, successes and failures alike; reset before
     * each batch and compared with the selection size to decide when to close.
     */
    private var deleteFriendFinishedCount = 0
    /**
     * Only packages the IM event and posts it to handler, so the view work runs on the main
     * looper. The third lambda parameter, whatever its name, is compared with FriendStatusType
     * values and travels in arg1. obj carries the whole content for ADD_FRIEND, the sender's
     * fromId for the block, delete and unblock cases, and groupId otherwise.
     */
    private val mCustomContentListener: CustomContentListener = CustomContentListener {
            messageContent, businessId, msgTimestamp ->
        if ("steady_message_friend_list_changed" == businessId) {
            val msg = Message()
            msg.arg1 = msgTimestamp
            if (msgTimestamp == FriendStatusType.ADD_FRIEND.type) {
                msg.obj = messageContent
            } else if(msgTimestamp == FriendStatusType.BLACK_BY_FRIEND.type
                || msgTimestamp == FriendStatusType.DELETE_BY_FRIEND.type
                || msgTimestamp == FriendStatusType.CANCEL_BLACK_BY_FRIEND.type) {
                msg.obj = messageContent.fromId
            } else {
                msg.obj = groupId
            }
            handler.sendMessage(msg)
        }
    }

    //在主线程处理好友状态变更
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Dispatches on arg1. Block and unblock flip isBlackListByFriend on the cached friend
        // found by imUserId and persist it through updateFriendInfo. A friend request plays a
        // sound when that notification kind is allowed and asks for the top count to refresh.
        // ADD_FRIEND and FRIEND_INFO_CHANGE refetch friends since the stored timestamp.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                FriendStatusType.BLACK_BY_FRIEND.type -> {
                    appViewModel.friendMap[msg.obj.toString()]?.let {
                        it.isBlackListByFriend = true
                        updateFriendInfo(it)
                    }
                }
                FriendStatusType.DELETE_BY_FRIEND.type -> {
                    // This branch trims only the visible list and the index bar; the friend maps
                    // and table are not touched here.
                    friendsAdapter.data.removeIf { it.imUserId == msg.obj.toString() }
                    mDatabind.contactIndexBar.setSourceDatas(friendsAdapter.data).invalidate()
                    friendsAdapter.notifyDataSetChanged()
                }
                FriendStatusType.CANCEL_BLACK_BY_FRIEND.type -> {
                    appViewModel.friendMap[msg.obj.toString()]?.let {
                        it.isBlackListByFriend = false
                        updateFriendInfo(it)
                    }
                }
                FriendStatusType.APPLICATION_ADD_FRIEND.type -> {
                    if (MediaPlayerUtil.isAllowNotification(PushEnumType.FriendRequestMessage.type)) {
                        MediaPlayerUtil.playMusic(true, false, "ringtone_msg_received.mp3")
                    }
                    eventViewModel.refreshMessageTopCount.value = true
                }
                FriendStatusType.ADD_FRIEND.type,
                FriendStatusType.FRIEND_INFO_CHANGE.type -> {
                    requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
                }
            }
        }
    }

    /**
     * EventBus registration comes first so picks from the search screen reach onMessageEvent. The
     * page type must be read before initAdapter and setTitle, because both branch on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        EventBus.getDefault().register(this)
        arguments?.let {
            mPageType = it.getInt("type")
        }
        mHandler = Handler(Looper.getMainLooper())
        mDatabind.viewModel = mViewModel
        // Retrying from the error view requests the full list with timestamp 0 rather than the
        // stored timestamp.
        mDatabind.errorLayout.errorText.setOnClickListener {
            requestFriendsViewModel.getFriends(0)
        }
        // initAdapter has to run before setTitle, which calls friendsAdapter.setGroupUserList in
        // the group and subscription modes.
        initAdapter()
        setTitle()
        BaseManager.getInstance().registerCustomContentListener(mCustomContentListener)
        // Online status is tracked only on the plain friend list; onDestroy unregisters under the
        // same condition.
        if(mPageType == FriendFragmentType.FRIEND_LIST.type) {
            BaseManager.getInstance().registerOnlineMessageListener(this)
        }

        // Opens the single-select friend search. Its pick comes back as a ChangeForwardBus tagged
        // with this class's canonical name, which onMessageEvent checks.
        mDatabind.editText.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("fromFragmentName", FriendFragment::class.java.canonicalName)
            bundle.putBoolean("isMultiple", false)
            bundle.putInt("searchType", SearchType.FRIEND.type)
            bundle.putBoolean("isForward", false)
            startContainerActivity(ForwardSearchUserFragment::class.java.canonicalName, bundle)
        }
    }

    /**
     * Sets up the title bar, the search row and the right-hand action for the current mode. In the
     * selection modes the right button starts dimmed (0.5, or 0.2 for delete), and the selection
     * handlers restore full opacity once something is picked.
     */
    private fun setTitle() {
        when(mPageType) {
            FriendFragmentType.FRIEND_LIST.type -> {
                // The friend list gets a back action, a manage icon that reopens this fragment in
                // MANAGE mode, and a more icon that opens showMorePop; its search row is hidden.
                mDatabind.titleLayout.titleLayout.init(
                    JsonResUtil.getString("contacts"), "nav_back.png", "friend_manager.png",  {
                        finish()
                    }, {
                        val bundle = Bundle()
                        bundle.putInt("type", FriendFragmentType.MANAGE.type)
                        startContainerActivity(FriendFragment::class.java, bundle)
                    }, ContextCompat.getColor(mDatabind.titleLayout.titleLayout.context, R.color.text_color_33271E),
                    R.color.transparent, "friend_more.png", { view ->
                        showMorePop(view!!)
                    })
                mDatabind.llEditText.visibility = View.GONE
            }
            FriendFragmentType.CREATE_GROUP.type,
            FriendFragmentType.JOIN_GROUP.type -> {
                arguments?.let {
                    it.getParcelableArrayList<SGroupUserInfoBean>("groupUsers")?.let { it1 ->
                        groupUserList.addAll(it1)
                        friendsAdapter.setGroupUserList(groupUserList)
                    }
                    // The string template turns a missing "groupId" into the text "null" rather
                    // than a null value.
                    groupId = "${it.getString("groupId")}"
                }
                mDatabind.titleLayout.titleLayout.initRightText(
                    JsonResUtil.getString("select_contact"), "nav_back.png", "", {
                        finish()
                    }, {
                    })
                mDatabind.titleLayout.rightBtn.setText(JsonResUtil.getString("confirm"))
                mDatabind.titleLayout.rightBtn.setTextColor(resources.getColor(R.color.color_141718))
                mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
                mDatabind.titleLayout.rightBtn.alpha = 0.5F
                mDatabind.llEditText.visibility = View.VISIBLE

                // Clears the index bar container's margins in this selection mode.
                val lp = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 0, 0)
                mDatabind.rlIndexBar.layoutParams = lp
                mDatabind.titleLayout.rightBtn.setOnClickListener {
                    // With nothing selected, the confirm tap is ignored.
                    if (selectContactsAdapter.data.size == 0) {
                        return@setOnClickListener
                    }
                    val memberBeanList = ArrayList<CreateGroupReq.MemberBean>()
                    // Builds a default group name from the user's nickname plus at most two
                    // selected nicknames. i starts at 1 and is pre-incremented, so only the first
                    // two contacts pass the ≤ 3 test. Example: user A picking B, C and D gives
                    // "A、B、C". Every selected contact still goes into memberBeanList.
                    var groupName: String = appViewModel.userInfo.value?.nickName ?: ""
                    var i = 1
                    selectContactsAdapter.data.forEach {
                        if(++i <= 3){
                            groupName += ("、" + it.nickName)
                        }
                        memberBeanList.add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                    }
                    if (mPageType == FriendFragmentType.CREATE_GROUP.type) {
                        // Saved before the request because handleCreateGroupCallBack reads the
                        // name back from createGroupName when the response arrives.
                        mViewModel.createGroupName.set(groupName)
                        requestGroupViewModel.createGroup(1, groupName, memberBeanList)
                    } else if (mPageType == FriendFragmentType.JOIN_GROUP.type) {
                        requestGroupViewModel.joinGroup(groupId, memberBeanList)
                    }
                }
            }
            FriendFragmentType.CREATE_SUBSCRIPTION.type,
            FriendFragmentType.JOIN_SUBSCRIPTION.type -> {
                arguments?.let {
                    it.getParcelableArrayList<SGroupUserInfoBean>("groupUsers")?.let { it1 ->
                        groupUserList.addAll(it1)
                        friendsAdapter.setGroupUserList(groupUserList)
                    }
                    // toString() turns a missing value into the text "null".
                    groupId = it.getString("groupId").toString()
                    groupName = it.getString("groupName").toString()
                }
                mDatabind.titleLayout.titleLayout.initRightText(
                    JsonResUtil.getString("select_subscribers"), "nav_back.png", "", {
                        finish()
                    }, {
                    })
                mDatabind.titleLayout.rightBtn.setText(JsonResUtil.getString("confirm"))
                mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE

                mDatabind.llEditText.visibility = View.VISIBLE

                val lp = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 0, 0)
                mDatabind.rlIndexBar.layoutParams = lp
                // Unlike the group branch, this one has no empty-selection guard, so joinGroup is
                // sent with whatever is currently selected.
                mDatabind.titleLayout.rightBtn.setOnClickListener {
                    val memberBeanList = ArrayList<CreateGroupReq.MemberBean>()
                    selectContactsAdapter.data.forEach {
                        memberBeanList.add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                    }
                    requestGroupViewModel.joinGroup(groupId, memberBeanList)
                }
            }
            // Manage mode reuses the selection list to pick friends for deletion; the red delete
            // button starts at 0.2 alpha.
            FriendFragmentType.MANAGE.type -> {
                mDatabind.titleLayout.titleLayout.init(
                    JsonResUtil.getString("manage_contacts"), "nav_back.png", "",  {
                        finish()
                    }, {

                    }, ContextCompat.getColor(mDatabind.titleLayout.titleLayout.context, R.color.text_color_33271E),
                    R.color.transparent)

                mDatabind.llEditText.visibility = View.VISIBLE

                val lp = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 0, 0)
                mDatabind.rlIndexBar.layoutParams = lp

                mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("delete")
                mDatabind.titleLayout.rightBtn.setTextColor(resources.getColor(R.color.text_color_fc3f4a))
                mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
                mDatabind.titleLayout.rightBtn.alpha = 0.2F
                mDatabind.titleLayout.rightBtn.setOnClickListener {
                    if (selectContactsAdapter.data.size == 0) {
                        return@setOnClickListener
                    }
                    // While a call is active, the whole delete is refused if any selected friend's
                    // imGroupId equals the channel of the current call. The alert has no cancel
                    // button and does nothing on confirm.
                    if(eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type){
                        selectContactsAdapter.data.forEach {
                            if(it.imGroupId == TelephoneManger.instance.channel){
                                showCommonAlertDialog(
                                    JsonResUtil.getString("alert"),
                                    JsonResUtil.getString("is_calling"), cancelText = ""
                                ){

                                }
                                return@setOnClickListener
                            }
                        }
                    }
                    showCommonAlertDialog(JsonResUtil.getString("delete_contact"),
                        JsonResUtil.getString("delete_contact_alert")) {
                            if (selectContactsAdapter.data.size > 0) {
                                // Resets the counter and sends one deleteFriend request per
                                // selected friend. The deleteFriendResult observer counts both
                                // successes and failures and closes the screen when the count
                                // equals the selection size.
                                deleteFriendFinishedCount = 0
                                showLoading()
                                selectContactsAdapter.data.forEach {
                                    requestFriendsViewModel.deleteFriend(it.userId, false, false, it)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Persists one changed friend and writes it into both caches: friendMap keyed by imUserId and
     * friendSteadyMap keyed by userId. Setting friendListChange to true makes
     * friendListChangeObserver redraw the list and reset the flag.
     */
    private fun updateFriendInfo(friendInfo: FriendInfoBean){
        FriendDbController.get().insertOrReplace(friendInfo)
        appViewModel.friendMap[friendInfo.imUserId] = friendInfo
        appViewModel.friendSteadyMap[friendInfo.userId] = friendInfo
        eventViewModel.friendListChange.value = true
    }

    /**
     * Draws whatever friendMap already holds immediately, then requests friends with timestamp 0.
     * The success handler chooses between wiping and merging from the stored timestamp, not from
     * this argument.
     */
    override fun initData() {
        super.initData()
        getDbFriends()
        requestFriendsViewModel.getFriends(0)

        if(mPageType != FriendFragmentType.CREATE_GROUP.type){
            // Loads stored groups into groupListMap, where the join handler updates member counts.
            // This is skipped in CREATE_GROUP, and only the friend list refreshes groups from the
            // server.
            val groups = SGroupsDbController.get().searchAll()
            groups?.forEach {
                appViewModel.groupListMap[it.groupId] = it
            }
            if(mPageType == FriendFragmentType.FRIEND_LIST.type){
                requestGroupViewModel.getMyGroup(false)
            }
        }
    }

    /**
     * Refetches friends since the stored timestamp on every resume. The friend list also refreshes
     * groups and the unread count that feeds the header badge.
     */
    override fun onResume() {
        super.onResume()
        requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
        if(mPageType == FriendFragmentType.FRIEND_LIST.type){
            requestGroupViewModel.getMyGroup(false)
            requestMessageViewModel.getMessageCount()
        }
    }

    /**
     * Renders from the in-memory cache without reading the database.
     */
    private fun getDbFriends() {
        setView(appViewModel.friendMap.values.toMutableList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler?.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    private fun initAdapter() {
        // The horizontal strip shows picked contacts; it starts empty and stays hidden until the
        // first pick makes rlList visible.
        selectContactsAdapter = SelectContactsAdapter()
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rlList.init(linearLayoutManager, selectContactsAdapter)
        selectContactsAdapter.setList(ArrayList())

        // Non-friend-list modes use DataItemDecoration built with the page type; the friend list
        // uses DataItemDecoration1 further down.
        itemDecoration = DataItemDecoration(context, mPageType)
        friendsAdapter = FriendsAdapter(mPageType)
        friendsAdapter.addChildClickViewIds(
            R.id.ll_content,
            R.id.rl_content,
            R.id.btn_delete
        )
        // On the friend list, the delete button removes one friend and any other child opens that
        // person's homepage. In every other mode, a tap toggles the contact's selection.
        friendsAdapter.setOnItemChildClickListener { _, view, position ->
            if (mPageType == FriendFragmentType.FRIEND_LIST.type) {
                //点击删除
                if (view.id == R.id.btn_delete) {
                    (view.parent as SwipeRevealLayout).close(true)
                    // If a call is active with this very friend, deletion is refused with an
                    // alert.
                    if(eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type){
                        if(TelephoneManger.instance.otherImUserId == friendsAdapter.data[position].imUserId){
                            showCommonAlertDialog(
                                JsonResUtil.getString("alert"),
                                JsonResUtil.getString("is_calling"), cancelText = ""
                            ){

                            }
                            return@setOnItemChildClickListener
                        }
                    }
                    showCommonAlertDialog(JsonResUtil.getString("delete_contact"),
                        JsonResUtil.getString("delete_contact_alert")) {
                            // The third flag is true here and false for MANAGE batch deletes. The
                            // bean rides along as the attached parameter that the success callback
                            // reads back as ext2.
                            requestFriendsViewModel.deleteFriend(
                                friendsAdapter.data[position].userId,
                                false, true, friendsAdapter.data[position])
                        }
                } else {
                    //点击item
                    PersonalHomepageFragment.openActivity(requireContext(),
                        friendsAdapter.data[position].userId, FriendSourceType.CHAT.type)
                }
            } else {
                // In join, subscription and manage modes, a row that is already a member cannot be
                // selected. CREATE_GROUP is not in this list, so its rows are never blocked here.
                if(mPageType == FriendFragmentType.JOIN_GROUP.type
                    || mPageType == FriendFragmentType.CREATE_SUBSCRIPTION.type
                    || mPageType == FriendFragmentType.JOIN_SUBSCRIPTION.type
                    || mPageType == FriendFragmentType.MANAGE.type){
                    if(friendsAdapter.containsGroupUserListMapKey(friendsAdapter.data[position])){
                        LogUtil.e("Tag", "含有")
                        return@setOnItemChildClickListener
                    }
                }
                val friendInfoBean = friendsAdapter.data[position]
                // Selection lives in two places that must stay in step. The adapter's selected map
                // drives the row's check state, and the strip's data drives the count and the
                // request payload. Deselecting removes from both, matching the strip entry by
                // userId.
                if (friendsAdapter.containsSelectContactsMapKey(friendInfoBean)) {
                    friendsAdapter.removeSelectContactsMap(friendInfoBean)
                    selectContactsAdapter.data.firstOrNull { it.userId == friendInfoBean.userId }?.let {
                        selectContactsAdapter.remove(it)
                    }
                } else {
                    if (mPageType == FriendFragmentType.CREATE_GROUP.type) {
                        // Creating a group stops at 19 picked contacts, but only when the "E79"
                        // string resolves to non-empty text; otherwise the pick falls through to
                        // the 50 limit.
                        if (selectContactsAdapter.data.size == 19) {
                            context?.let {
                                val str: String = StrUtil.getStrByName(it, "E79")
                                if (!TextUtils.isEmpty(str)) {
                                    ToastUtil.showToast(str)
                                    return@setOnItemChildClickListener
                                }
                            }
                        }
                    }
                    // Hard cap of 50 in every selection mode. At the cap a toast shows and nothing
                    // is added, but the row is still refreshed below.
                    if (selectContactsAdapter.data.size == 50) {
                        ToastUtil.showToast(JsonResUtil.getString("contacts_max_select"))
                    } else {
                        selectContactsAdapter.addData(friendInfoBean)
                        friendsAdapter.putSelectContactsMap(friendInfoBean)
                    }
                }
                friendsAdapter.notifyItemChanged(position)
                // Keeps the right button in step with the count. For example, three picks label it
                // with the confirm or delete text followed by "(3)" at full opacity. Zero picks
                // restore the plain label and the mode's starting alpha, and hide the strip.
                // onMessageEvent repeats this block.
                if (selectContactsAdapter.data.size > 0) {
                    if (mPageType == FriendFragmentType.MANAGE.type) {
                        mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("delete") +
                                "(" + selectContactsAdapter.data.size + ")"
                    }else{
                        mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("confirm") +
                                "(" + selectContactsAdapter.data.size + ")"
                    }
                    mDatabind.titleLayout.rightBtn.alpha = 1F

                    mDatabind.rlList.visibility = View.VISIBLE
                } else {
                    if (mPageType == FriendFragmentType.MANAGE.type) {
                        mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("delete")
                        mDatabind.titleLayout.rightBtn.alpha = 0.2F
                    }else{
                        mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("confirm")
                        mDatabind.titleLayout.rightBtn.alpha = 0.5F
                    }
                    mDatabind.rlList.visibility = View.GONE
                }
            }
        }
        mDatabind.rvFriends.init(mManager, friendsAdapter)
        if (mPageType == FriendFragmentType.FRIEND_LIST.type) {
            mDatabind.rvFriends.addItemDecoration(
                DataItemDecoration1(
                    context,
                    FriendFragmentType.FRIEND_LIST.type
                )
            )
        } else {
            mDatabind.rvFriends.addItemDecoration(itemDecoration)
        }
        (mDatabind.rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The index bar drives mManager, the same layout manager rvFriends uses, so tapping a
        // letter scrolls the list.
        mDatabind.contactIndexBar.setNeedRealIndex(true)
            .setLayoutManager(mManager)
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Example: on the friend list the header sits at adapter position 0, so a fully
                // visible position 4 maps to data index 3, whose baseIndexTag gets highlighted.
                val visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition() -
                        (if (mPageType == FriendFragmentType.FRIEND_LIST.type) 1 else 0)
                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // and the header row on FRIEND_LIST is not a data row, so those cases and an
                // empty list are skipped.
                if (friendsAdapter.data.size > 0 && visiblePosition > -1
                    && visiblePosition < friendsAdapter.data.size) {
                    val bean = friendsAdapter.data[visiblePosition]
                    mDatabind.contactIndexBar.setSelectText(bean.baseIndexTag)
                }
            }
        })

        // The header with the friend-request entry, badge and group-list entry exists only on the
        // friend list. Elsewhere tvMessageCount stays null, so the badge observer does nothing.
        if (mPageType == FriendFragmentType.FRIEND_LIST.type) {
            val mHeadView: AdapterFriendsHeaderBinding = AdapterFriendsHeaderBinding
                .inflate(layoutInflater)
            mHeadView.rlRequest.setOnClickListener {
                startContainerActivity(FriendApplicationFragment::class.java.canonicalName)
            }
            tvMessageCount = mHeadView.tvMessageCount
            mHeadView.rlGroup.setOnClickListener {
                startActivity(Intent(activity, SGGroupListActivity::class.java))
            }
            friendsAdapter.addHeaderView(mHeadView.root)
            // Passes a header count of 1 to the index bar, matching the single header view added
            // above.
            mDatabind.contactIndexBar.setSGHeaderViewCount(1)
        }
    }

    /**
     * Lists only entries whose isFriend is true; an empty result swaps in the empty view and hides
     * the index bar. The same filtered list feeds the index bar and the adapter. On the friend
     * list, every cached entry, friend or not, is put into userOnlineMap with 0, and one
     * online-status request goes out for all those imUserIds, skipped when there are none.
     */
    private fun setView(allFriendList: List<FriendInfoBean>) {
        val datas = allFriendList.filter { it.isFriend }
        if (datas.isEmpty()) {
            mDatabind.rlIndexBar.visibility = View.GONE
            mDatabind.emptyLayout.llEmpty.visibility = View.VISIBLE
            mDatabind.errorLayout.llError.visibility = View.GONE

        } else {
            mDatabind.emptyLayout.llEmpty.visibility = View.GONE
            mDatabind.errorLayout.llError.visibility = View.GONE
            mDatabind.rlIndexBar.visibility = View.VISIBLE
        }

        mDatabind.contactIndexBar.setSourceDatas(datas)
            .invalidate()
        friendsAdapter.setList(ArrayList())
        friendsAdapter.setList(datas)
        if(mPageType == FriendFragmentType.FRIEND_LIST.type){
            userOnlineMap.clear()
            for(item in allFriendList){
                userOnlineMap[item.imUserId] = 0
            }
            if(userOnlineMap.isNotEmpty()){
                MessageCenter.getInstance().sendOnlineMessage(userOnlineMap.keys.toList())
            }
        }
    }

    override fun createObserver() {
        // observeForever keeps this observer alive past the view, so it returns early once
        // _binding is null.
        friendResultObserver = Observer<ResultState<MutableList<FriendInfoBean>>> {
            if(_binding == null){
                return@Observer
            }
            // parseStateHasTime supplies the list and a server time. The time is stored as the
            // next fetch timestamp after processing, whether or not any friends came back.
            parseStateHasTime(it, { it, time ->
                //值达到2后不再改变
                eventViewModel.friendBlackListRequestSuccessNumber.value?.let {
                    if(it < 2){
                        eventViewModel.friendBlackListRequestSuccessNumber.value = it + 1
                    }
                }
                // A stored timestamp of 0 marks a first sync. The friend table is wiped, the maps
                // are cleared before the new rows go in, and single chats whose leadId is no
                // longer a friend are removed. Otherwise rows are merged into the table and maps
                // by key.
                if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                    FriendDbController.get().removeAll()
                }
                if (it.size > 0) {
                    FriendDbController.get().insertOrReplaceInTx(it)
                    if(CacheUtil.getFriendLastTimeStamp() == 0L){
                        appViewModel.friendMap.clear()
                        appViewModel.friendSteadyMap.clear()
                    }
                    for(item in it){
                        appViewModel.friendMap[item.imUserId] = item
                        appViewModel.friendSteadyMap[item.userId] = item
                    }
                    setView(appViewModel.friendMap.values.toMutableList())

                    //初始化同步时移除好友列表中不存在的会话
                    if(CacheUtil.getFriendLastTimeStamp() == 0L){
                        val conversations = ConversationManager.getInstance().mapConversation
                        for (conversation in conversations.values) {
                            // Only conversations with customGroupType 0 are checked against
                            // friendMap by leadId; other types are left alone.
                            if(conversation.customGroupType == 0){
                                if(!appViewModel.friendMap.containsKey(conversation.leadId)){
                                    V2TIMManager.getConversationManager().removeConversation(conversation.groupID)
                                }
                            }
                        }
                    }

                    // Asks the registered conversation listener, if any, to reload after the
                    // friend data changed.
                    BaseManager.getInstance().conversationListener?.onForceReload()
                }
                else if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                    mDatabind.rlIndexBar.visibility = View.GONE
                    mDatabind.emptyLayout.llEmpty.visibility = View.VISIBLE
                    mDatabind.errorLayout.llError.visibility = View.GONE
                    if(mPageType == FriendFragmentType.FRIEND_LIST.type){
                        mDatabind.titleLayout.title.text = JsonResUtil.getString("bottom_friend")
                    }
                }
                CacheUtil.setFriendLastTimeStamp(time)
            }, {
                // Errors surface only when nothing is cached to show; otherwise the cached list
                // stays on screen and no toast appears.
                if(appViewModel.friendMap.size == 0){
                    mDatabind.rlIndexBar.visibility = View.GONE
                    showToast(it)
                    mDatabind.errorLayout.llError.visibility = View.VISIBLE
                    mDatabind.emptyLayout.llEmpty.visibility = View.GONE
                }
            })
        }
        requestFriendsViewModel.friendResult.observeForever(friendResultObserver!!)

        myGroupResultObserver = Observer<ResultState<List<SGroupInfoBean>>> {
            parseState(it, {
                // Group list results go to the conversation cache, not to this screen's list.
                SGConversationManager.updateCacheConversation(it, SearchType.GROUP_AND_CHANNEL.type)
            }, {
                showToast(it)
            })
        }
        requestGroupViewModel.getMyGroupResult.observeForever(myGroupResultObserver!!)

        // Tied to the view lifecycle, so no binding check is needed; any mood status change
        // redraws every row.
        eventViewModel.moodStatusResult.observe(viewLifecycleOwner, {
            friendsAdapter.notifyDataSetChanged()
        })

        // Works as a one-shot flag: true triggers a redraw from friendMap and is set straight back
        // to false. The false write re-enters this observer and is ignored.
        friendListChangeObserver = Observer<Boolean> {
            if(_binding == null){
                return@Observer
            }
            if(it){
                setView(appViewModel.friendMap.values.toMutableList())
                eventViewModel.friendListChange.value = false
            }
        }
        eventViewModel.friendListChange.observeForever(friendListChangeObserver!!)

        // Observed with the fragment as owner; both the state callback and the named success
        // callback route to handleCreateGroupCallBack.
        requestGroupViewModel.createGroupResult.observe(
            this
        ) {
            parseState(it, {
                handleCreateGroupCallBack(it)
            }, {
                showToast(it)
            }, success = {
                handleCreateGroupCallBack(it)
            })
        }
        requestGroupViewModel.joinGroupResult.observe(
            this
        ) {
            // The response lists refused userIds in singleUserIds and blackUserIds. Every other
            // selected contact is stored locally as a member row with memberType 2, memberStatus 0
            // and no-disturb off.
            parseState(it, {
                val dataBeanList = ArrayList<SGroupUserInfoBean>()
                selectContactsAdapter.data.forEach { groupUserInfoBean ->
                    if(!it.singleUserIds.contains(groupUserInfoBean.userId)
                        && !it.blackUserIds.contains(groupUserInfoBean.userId)){
                        val dataBean = SGroupUserInfoBean()
                        dataBean.setGroupId(groupId)
                        dataBean.setImUserId(groupUserInfoBean.imUserId)
                        dataBean.setUserId(groupUserInfoBean.userId)
                        dataBean.setNickName(groupUserInfoBean.nickName)
                        dataBean.setAvatar(groupUserInfoBean.avatar)
                        dataBean.setMemberType(2)
                        dataBean.isNoDisturb = false
                        dataBean.setMemberStatus(0)
                        dataBeanList.add(dataBean)
                    }
                }
                //存入群成员到本地数据库
                SGroupUserDbController.get()
                    .insertOrReplaceInTx(groupId, false, dataBeanList)
                // The cached group's member count grows by the rows actually stored. Example: five
                // picks with one in blackUserIds add four rows and raise currentUserNumber by 4.
                appViewModel.groupListMap[groupId]?.let {
                    it.setCurrentUserNumber(it.currentUserNumber + dataBeanList.size)
                    SGroupsDbController.get().insertOrReplace(it)
                }
                // With no refusals the screen closes, first opening the channel when a
                // subscription was just created. With refusals a dialog lists them. For
                // subscriptions its callback closes the screen or opens the channel, while group
                // joins show it without a callback and stay on this screen.
                if ((it.singleUserIds.size <= 0 && it.blackUserIds.size <= 0)) {
                    when(mPageType){
                        FriendFragmentType.CREATE_SUBSCRIPTION.type ->{
                            startChannelActivity(
                                groupId, 2,
                                7, groupName,
                                "Public", appViewModel.userInfo.value?.imUserId,
                                0, false)
                        }
                        FriendFragmentType.JOIN_SUBSCRIPTION.type ->{

                        }
                    }
                    finish()
                } else {
                    if(mPageType == FriendFragmentType.CREATE_SUBSCRIPTION.type
                        || mPageType == FriendFragmentType.JOIN_SUBSCRIPTION.type){
                        showCreateGroupAlertDialog(true, it.blackUserIds, it.singleUserIds){
                            if(mPageType == FriendFragmentType.JOIN_SUBSCRIPTION.type){
                                finish()
                            }else if(mPageType == FriendFragmentType.CREATE_SUBSCRIPTION.type){
                                startChannelActivity(
                                    groupId, 2,
                                    7, groupName,
                                    "Public", appViewModel.userInfo.value?.imUserId,
                                    0, false)
                            }
                        }
                    }else{
                        showCreateGroupAlertDialog(false, it.blackUserIds,
                            it.singleUserIds)
                    }
                }
            }, {
                // The second argument tells showToast whether the page is in JOIN_SUBSCRIPTION
                // mode.
                showToast(it, mPageType == FriendFragmentType.JOIN_SUBSCRIPTION.type)
            })
        }

        // A reconnect (true) refetches friends since the stored timestamp and, except in
        // CREATE_GROUP, the group list; false is ignored.
        imWebSocketConnectStatusObserver = Observer<Boolean> {
            if(it){
                requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
                if(mPageType != FriendFragmentType.CREATE_GROUP.type) {
                    requestGroupViewModel.getMyGroup(false)
                }
            }
        }
        appViewModel.imWebSocketConnectStatus.observeForever(imWebSocketConnectStatusObserver!!)

        // Republishes results from requestMessageViewModel through eventViewModel.messageCount,
        // which the badge observer below reads.
        getMessageCountObserver = Observer<ResultState<MessageCountBean>> { it ->
            parseState(it, {
                eventViewModel.messageCount.value = it
            })
        }
        requestMessageViewModel.getMessageCountResult.observeForever(getMessageCountObserver!!)

        // Badge rule: invisible at 0 (the view keeps its space), the exact number up to 99, and
        // "99+" above that; for example, 150 shows "99+".
        messageCountObserver = Observer<MessageCountBean> { it ->
            tvMessageCount?.let { tvMessage ->
                tvMessage.visibility = if(it.friendRequestCount > 0) View.VISIBLE else View.INVISIBLE
                tvMessage.text = if(it.friendRequestCount > 99) "99+" else it.friendRequestCount.toString()
            }
        }
        eventViewModel.messageCount.observeForever(messageCountObserver!!)

        // Handles sync events by syncType. Type 4 carries a bare userId to refetch, and type 6
        // carries JSON whose type 1 triggers a refetch of "userId". Type 10 carries JSON
        // describing a blacklist or friend change. Refetched profiles arrive in
        // userInfoResultObserver.
        syncEventObserver = Observer<SyncMessageBean> { it ->
            when (it.syncType) {
                4 -> requestAddFriendViewModel.getUserInfo(it.syncContent.toLong(), false, false)
                6 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.getInt("type") == 1) {
                        requestAddFriendViewModel.getUserInfo(jsonObject.getLong("userId"), false, false)
                    }
                }
                //黑名单同步
                10 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    val userId = jsonObject.getLong("userId")
                    val imUserId = jsonObject.getString("imUserId")
                    // Type 1 adds the user to the blacklist only when they are cached as a friend,
                    // copying alias, name, avatar and the deleted-by-friend flag. Type 3 removes
                    // them by userId. Type 2 deletes the friend locally along with the
                    // conversation and its messages. These post a SyncFriendSetBean with code 1, 0
                    // or 2 respectively.
                    if (jsonObject.getInt("type") == 1) {
                        val friend = appViewModel.friendMap[imUserId]
                        if (friend != null) {
                            val blacklistBean = BlacklistBean()
                            blacklistBean.userId = userId
                            blacklistBean.userAlias = friend.userAlias
                            blacklistBean.nickName = friend.nickName
                            blacklistBean.avatar = friend.avatar
                            blacklistBean.setIsDeleteByFriend(friend.isDeleteByFriend)
                            appViewModel.blacklistMap[userId] = blacklistBean
                            BlacklistDbController.get().insertOrReplace(blacklistBean)
                            eventViewModel.syncFriendSetChange.postValue(SyncFriendSetBean(imUserId, 1))
                        }
                        //移除黑名单
                    } else if (jsonObject.getInt("type") == 3) {
                        appViewModel.blacklistMap.remove(userId)
                        BlacklistDbController.get().remove(userId)
                        eventViewModel.syncFriendSetChange.postValue(SyncFriendSetBean(imUserId, 0))
                        //删除好友
                    } else if (jsonObject.getInt("type") == 2) {
                        val friendInfoBean = appViewModel.friendMap[imUserId]
                        friendInfoBean?.let {
                            FriendDbController.get().remove(it.userId)
                            appViewModel.friendMap.remove(it.imUserId)
                            appViewModel.friendSteadyMap.remove(it.userId)
                            eventViewModel.friendListChange.value = true
                            val conversation = ConversationManager.getInstance().getConversationByLeadId(it.imUserId)
                            conversation?.let {
                                eventViewModel.deleteConversation.value = it.groupID
                                GroupMessageDbController.getInstance().delete(it.groupID)
                            }
                            eventViewModel.syncFriendSetChange.postValue(SyncFriendSetBean(friendInfoBean.imUserId, 2))
                        }
                    }
                }
            }
        }
        eventViewModel.syncEvent.observeForever(syncEventObserver!!)

        // Stores the refreshed profile in the table and both maps and triggers a list redraw. If
        // the fragment was opened with a "groupId" argument, it also asks the chat view to refresh
        // the name for that group and "imUserId". It then notifies conversations and posts a
        // SyncFriendSetBean with code 3 and the alias.
        userInfoResultObserver = Observer<ResultState<FriendInfoBean>> {
            parseState(it, {
                FriendDbController.get().insertOrReplace(it)
                appViewModel.friendMap[it.imUserId] = it
                appViewModel.friendSteadyMap[it.userId] = it
                eventViewModel.friendListChange.value = true
                val bundle = arguments
                if (bundle != null && bundle.containsKey("groupId")) {
                    eventViewModel.notifyChatViewChanged.postValue(
                        RefreshChatListUserNameBean(
                            bundle.getString("groupId").toString(),
                            bundle.getString("imUserId").toString()
                        )
                    )
                }
                ContactUtils.getSingleChat(it.imUserId, ContactUtils.OnSingleChatListener { })
                eventViewModel.notifyConversationChanged.postValue(true)
                eventViewModel.syncFriendSetChange.postValue(SyncFriendSetBean(it.imUserId, 3, it.userAlias))
            }, {
                showToast(it)
            })
        }
        requestAddFriendViewModel.userInfoResult1.observeForever(userInfoResultObserver!!)

        // Tied to the view lifecycle; the attached parameter is the FriendInfoBean that was passed
        // to deleteFriend.
        requestFriendsViewModel.deleteFriendResult.observe(viewLifecycleOwner, {
            parseStateAndRequestAttachedParameters(it, { _, _ ->

            }, { it, _ ->
                showToast(it)
                // The counting branch is reached only in MANAGE mode; a single delete from the
                // friend list just shows the toast.
                if(mPageType == FriendFragmentType.FRIEND_LIST.type ||
                    mPageType != FriendFragmentType.MANAGE.type){
                }else{
                    deleteFriendFinishedCount++
                    if (deleteFriendFinishedCount == selectContactsAdapter.data.size) {
                        dismissLoading()
                        finish()
                    }
                }
            }, success = { _, ext2 ->
                if(mPageType == FriendFragmentType.FRIEND_LIST.type){
                    // A single delete clears the friend from the table and both maps, sends a sync
                    // notice, and removes the conversation and its stored messages. It then sends
                    // a DELETE_BY_FRIEND custom message into that conversation, the same status
                    // mCustomContentListener handles when one arrives here.
                    ext2 as FriendInfoBean
                    SyncManager.syncDeleteAndBlockFriendChangeMessage(ext2.userId, 2, ext2.imUserId)
                    val friendController = FriendDbController.get()
                    friendController.remove(ext2.userId)
                    appViewModel.friendMap.remove(ext2.imUserId)
                    appViewModel.friendSteadyMap.remove(ext2.userId)
                    eventViewModel.friendListChange.value = true
                    ConversationManager.getInstance().deleteConversation(ext2.imGroupId)
                    eventViewModel.deleteConversation.value = ext2.imGroupId
                    GroupMessageDbController.getInstance().delete(ext2.imGroupId)
                    CustomContentManager.sendCustomContentMessage(ext2.imGroupId, null, FriendStatusType.DELETE_BY_FRIEND.type)
                    for (friendInfoBean in friendsAdapter.data) {
                        if (friendInfoBean.userId == ext2.userId) {
                            friendsAdapter.remove(friendInfoBean)
                        }
                    }
                }else if(mPageType == FriendFragmentType.MANAGE.type){
                    // Failures increment the same counter in the error branch, so the screen
                    // closes once every request has answered. Example: three picks with two
                    // successes and one failure reach 3 and close. Unlike the friend-list branch,
                    // this one only posts deleteConversation and does not call
                    // ConversationManager.deleteConversation.
                    deleteFriendFinishedCount++
                    ext2 as FriendInfoBean
                    SyncManager.syncDeleteAndBlockFriendChangeMessage(ext2.userId, 2, ext2.imUserId)
                    val friendController = FriendDbController.get()
                    friendController.remove(ext2.userId)
                    appViewModel.friendMap.remove(ext2.imUserId)
                    appViewModel.friendSteadyMap.remove(ext2.userId)
                    eventViewModel.friendListChange.value = true
                    eventViewModel.deleteConversation.value = ext2.imGroupId
                    GroupMessageDbController.getInstance().delete(ext2.imGroupId)
                    CustomContentManager.sendCustomContentMessage(ext2.imGroupId, null, FriendStatusType.DELETE_BY_FRIEND.type)
                    if (deleteFriendFinishedCount == selectContactsAdapter.data.size) {
                        dismissLoading()
                        finish()
                    }

                }
            })
        })
    }

    /**
     * Removes every observeForever observer plus the IM listeners registered in initView;
     * onDestroyView handles only EventBus and mHandler.
     */
    override fun onDestroy() {
        super.onDestroy()
        friendResultObserver?.let {
            requestFriendsViewModel.friendResult.removeObserver(it)
        }
        friendListChangeObserver?.let {
            eventViewModel.friendListChange.removeObserver(it)
        }
        myGroupResultObserver?.let {
            requestGroupViewModel.getMyGroupResult.removeObserver(it)
        }

        imWebSocketConnectStatusObserver?.let {
            appViewModel.imWebSocketConnectStatus.removeObserver(it)
        }
        getMessageCountObserver?.let {
            requestMessageViewModel.getMessageCountResult.removeObserver(it)
        }
        messageCountObserver?.let {
            eventViewModel.messageCount.removeObserver(it)
        }
        syncEventObserver?.let {
            eventViewModel.syncEvent.removeObserver(it)
        }
        userInfoResultObserver?.let {
            requestAddFriendViewModel.userInfoResult1.removeObserver(it)
        }
        BaseManager.getInstance().unRegisterCustomContentListener(mCustomContentListener)
        if(mPageType == FriendFragmentType.FRIEND_LIST.type){
            BaseManager.getInstance().unRegisterOnlineMessageListener(this as OnlineMessageListener)
        }
    }

    /**
     * Bound to the layout through mDatabind.click; both named actions close the screen.
     */
    inner class ProxyClick {
        fun clickFinish() {
            finish()
        }

        fun clickFriendManager() {
            finish()
        }
        fun clickMore(){
        }
    }

    /**
     * An empty groupId counts as failure: an alert with no cancel button closes the screen on
     * confirm. Otherwise a group record is built from the response plus the name saved in
     * createGroupName, stored in the table and groupListMap, and a local conversation is created
     * only if none exists for that id. The chat opens directly when nobody was refused, or after
     * the refusal dialog is acknowledged.
     */
    private fun handleCreateGroupCallBack(it: CreateGroupResp) {
        if(it.groupId.isEmpty()){
            showCommonAlertDialog(JsonResUtil.getString("alert"),
                JsonResUtil.getString("group_create_failed"), cancelText = ""
            ){
                finish()
            }
            return
        }
        val sgGroupInfoBean = SGroupInfoBean()
        sgGroupInfoBean.setGroupId(it.groupId)
        sgGroupInfoBean.setGroupType(it.groupType)
        sgGroupInfoBean.setMaxUserNumber(it.maxUserNumber)
        sgGroupInfoBean.setCurrentUserNumber(it.currentUserNumber)
        sgGroupInfoBean.setGroupName(mViewModel.createGroupName.get())
        sgGroupInfoBean.setGroupAvatar("")
        sgGroupInfoBean.setAnnouncement("")

        appViewModel.userInfo.value?.let {
            sgGroupInfoBean.setImUserId(it.imUserId)
        }
        SGroupsDbController.get().insertOrReplace(sgGroupInfoBean)

        appViewModel.groupListMap[it.groupId] = sgGroupInfoBean
        //避免会话已经存在的情况
        if(!ConversationManager.getInstance().mapConversation.containsKey(it.groupId)){
            //创建本地会话
            ConversationManager.getInstance().createConversation(
                sgGroupInfoBean.groupId, sgGroupInfoBean.groupName,
                sgGroupInfoBean.groupAvatar, sgGroupInfoBean.groupType,
                appViewModel.userInfo.value!!.imUserId, null, null
            )
        }
        if (it.blackUserIds.size <= 0
            && it.singleUserIds.size <= 0
        ) {
            startChatActivity(sgGroupInfoBean.groupId, 2,
                sgGroupInfoBean.groupType, sgGroupInfoBean.groupName, "Public")
            finish()
        } else {
            showCreateGroupAlertDialog(false,  it.blackUserIds,
                it.singleUserIds){
                startChatActivity(sgGroupInfoBean.groupId, 2,
                    sgGroupInfoBean.groupType, sgGroupInfoBean.groupName, "Public")
                finish()
            }
        }
    }

    /**
     * Receives picks from the search screen on the main thread. Events tagged for another fragment
     * are ignored, while an empty fromFragmentName is accepted. Only the selection modes react,
     * the contact must be in friendMap, and this path only adds: a contact already selected is
     * left alone. Members are refused in join and subscription modes, and the 50 cap applies, but
     * the click handler's 19-contact CREATE_GROUP check is not repeated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeForwardBus) {
        //不是当前页面的优先不处理
        if (event.fromFragmentName.isNotEmpty() && event.fromFragmentName != FriendFragment::class.java.canonicalName) {
            return
        }
        //选择联系人逻辑
        if (mPageType != FriendFragmentType.FRIEND_LIST.type) {
            appViewModel.friendMap[event.forwardUserBean.imUserId]?.let {
                if(mPageType == FriendFragmentType.JOIN_GROUP.type
                    || mPageType == FriendFragmentType.CREATE_SUBSCRIPTION.type
                    || mPageType == FriendFragmentType.JOIN_SUBSCRIPTION.type){
                    if(friendsAdapter.containsGroupUserListMapKey(it)){
                        return
                    }
                }
                if (!friendsAdapter.containsSelectContactsMapKey(it)) {
                    if (selectContactsAdapter.data.size == 50) {
                        ToastUtil.showToast(JsonResUtil.getString("contacts_max_select"))
                    } else {
                        selectContactsAdapter.addData(it)
                        friendsAdapter.putSelectContactsMap(it)
                    }
                    // Finds the row by userId to redraw its check state; at most one row is
                    // refreshed.
                    for(i in 0 until friendsAdapter.data.size){
                        if(friendsAdapter.data[i].userId == it.userId){
                            friendsAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                    if (selectContactsAdapter.data.size > 0) {
                        if (mPageType == FriendFragmentType.MANAGE.type) {
                            mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("delete") +
                                    "(" + selectContactsAdapter.data.size + ")"
                        }else{
                            mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("confirm") +
                                    "(" + selectContactsAdapter.data.size + ")"
                        }
                        mDatabind.titleLayout.rightBtn.alpha = 1F

                        mDatabind.rlList.visibility = View.VISIBLE
                    } else {
                        if (mPageType == FriendFragmentType.MANAGE.type) {
                            mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("delete")
                            mDatabind.titleLayout.rightBtn.alpha = 0.2F
                        }else{
                            mDatabind.titleLayout.rightBtn.text =  JsonResUtil.getString("confirm")
                            mDatabind.titleLayout.rightBtn.alpha = 0.5F
                        }
                        mDatabind.rlList.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Bubble menu anchored to the title's more icon, offset 20 to the right and destroyed on
     * dismiss. Positions 0 to 3 open, in order, this fragment in CREATE_GROUP mode, the add-friend
     * screen, the QR scanner and subscription creation.
     */
    private fun showMorePop(view: View) {
        context?.let {
            val messageMorePopup = MessageMorePopup(it, object : OnMenuItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        //创建群聊
                        0 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", FriendFragmentType.CREATE_GROUP.type)
                            startContainerActivity(FriendFragment::class.java.canonicalName, bundle)
                        }
                        //添加好友
                        1 -> {
                            startContainerActivity(AddFriendFragment::class.java.canonicalName)
                        }
                        //扫一扫
                        2 -> {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    ScanQRCodeActivity::class.java
                                )
                            )
                        }
                        //创建频道
                        3 -> {
                            startContainerActivity(CreateSubscriptionFragment::class.java.canonicalName)
                        }
                    }
                }
            })
            messageMorePopup.setArrowHeight(XPopupUtils.dp2px(it, 6F))
                .setArrowWidth(XPopupUtils.dp2px(it, 10F)).setBubbleRadius(DensityUtil.dp2px(it, 6))
                .setBubbleShadowColor(Color.TRANSPARENT)
                .setBubbleBgColor(ContextCompat.getColor(it, R.color.message_pop_bg_color))
            XPopup.Builder(it)
                .atView(view)
                .hasShadowBg(false)
                .offsetX(20)
                .isDestroyOnDismiss(true)
                .asCustom(messageMorePopup)
                .show()
        }
    }

    /**
     * Applies a reply only when every imUserId in it was part of the latest request. Example:
     * after asking for a, b and c, a reply for a and b is applied, but one that contains d is
     * dropped.
     */
    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        if(userOnlineMap.keys.containsAll(onlineList.keys)){
            friendsAdapter.setUserOnlineMap(onlineList)
        }
    }
}
