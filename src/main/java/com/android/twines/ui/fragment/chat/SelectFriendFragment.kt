/*
 * Shows the user's friends as a pickable list of targets for forwarding a chat message, then hands
 * the chosen targets to the rest of the app through EventBus. initView reads the message, counts,
 * source and any already chosen targets from the arguments. initData fills the list from the local
 * friend table and asks the server for changes, which createObserver merges into the database and
 * the app-wide friend maps. A tap resolves the friend's single-chat group id and toggles it in
 * selectItem, the list that the header strip, the done button and other forward screens share
 * through ChangeForwardBus. Done opens the forward dialog, which either posts a ForwardEvent
 * straight away or first creates a group from the picked friends.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showForwardDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.DataItemDecoration
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentSelectFriendBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.ui.adapter.chat.SelectFriendsAdapter
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.GroupsBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMManager
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Selection lives in two lists: selectItem holds the forward targets in both modes, and
 * singleSelectItem holds the matching friend rows in single mode only.
 */
class SelectFriendFragment : BaseFragment<FriendViewModel, FragmentSelectFriendBinding>() {
    /**
     * Registered with observeForever, so it is kept in a field to be removed again in onDestroy.
     */
    private var friendResultObserver: Observer<ResultState<List<FriendInfoBean>>>? = null

    //请求好友列表数据
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()

    //请求群组数据
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()

    private lateinit var friendsAdapter: SelectFriendsAdapter

    private lateinit var forwardUserAdapter: ForwardUserAdapter

    private lateinit var itemDecoration: DataItemDecoration

    private var friendListObserver: Observer<List<FriendInfoBean>>? = null

    /**
     * Targets in the order they were picked, seeded from the "data" argument; contains checks
     * against this list keep out duplicate entries.
     */
    private val selectItem = mutableListOf<ForwardUserBean>()

    /**
     * Its size decides in forward whether the message goes straight to one friend or a group is
     * created first; it is capped at 50.
     */
    private val singleSelectItem = mutableListOf<FriendInfoBean>()

    /**
     * When true, the cap is 9 targets and additions go out as ChangeForwardBus events; when false,
     * the cap is 50 and rows are added directly.
     */
    private var isMultiple = false

    private lateinit var tuiMessageBean: TUIMessageBean
    private var leaveMessage = ""

    private var isMultiSelect = false

    /**
     * One instance is shared by the list and the index bar, so the index bar can scroll the list
     * it indexes.
     */
    private val mManager by lazy { CustomLinearLayoutManager(context) }

    /**
     * Placeholder until initView copies the "messageSize" argument in; it is passed on to the
     * group picker and the forward dialog.
     */
    private var messageSize = 1

    private var source = 5

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        tuiMessageBean = arguments?.getSerializable("TUIMessageBean") as TUIMessageBean
        messageSize = arguments?.getInt("messageSize")!!
        isMultiSelect = arguments?.getBoolean("isMultiSelect") ?: false
        // getInt gives 0 for a missing key; the !! only throws when the arguments bundle itself is
        // null.
        source = arguments?.getInt("source")!!
        isMultiple = arguments?.getBoolean("isMultiple") ?: false
        // Targets picked on an earlier screen arrive as a JSON list and must be in selectItem
        // before initUserAdapter marks their rows.
        selectItem.addAll(GsonUtil.jsonToList(arguments?.getString("data"), ForwardUserBean::class.java))
        // The plain right text stays hidden; rightBtn acts as the done button and showSelectUser
        // controls it.
        mDatabind.titleLayout.rightText.visibility = View.GONE
        mDatabind.titleLayout.titleLayout.initRightText(JsonResUtil.getString("select_contact"), "nav_back.png", "", { finish() }, {})

        mDatabind.titleLayout.rightBtn.setOnClickListener {
            forward()
        }

        mDatabind.tvSearch.setOnClickListener {
            startContainerActivity(
                ForwardSearchUserFragment::class.java.canonicalName, bundleOf(
                    Pair("fromFragmentName", SelectFriendFragment::class.java.canonicalName),
                    Pair("isMultiple", isMultiple),
                    Pair("searchType", SearchType.FRIEND.type),
                    Pair("isForward", true)
                )
            )
        }

        // The group picker receives the current selection only in multiple mode; in single mode it
        // starts from an empty list.
        mDatabind.selectFriend.setOnClickListener {
            startContainerActivity(
                SelectGroupFragment::class.java.canonicalName, bundleOf(
                    Pair("isMultiple", isMultiple),
                    if (isMultiple) Pair(
                        "data",
                        GsonUtil.toJsonString(selectItem)
                    ) else Pair("data", GsonUtil.toJsonString(arrayListOf<ForwardUserBean>())),
                    Pair("isMultiSelect", isMultiSelect),
                    Pair("TUIMessageBean", tuiMessageBean),
                    Pair("messageSize", messageSize),
                    Pair("source", source),
                )
            )
        }

        mDatabind.errorLayout.errorText.setOnClickListener {
            // Retries with 0L as the time stamp; the observer's full-refresh branches are chosen
            // by the cached stamp, not by this argument.
            requestFriendsViewModel.getFriends(0L)
        }

        // Must run before initUserAdapter, which calls putSelectMap on the lateinit
        // friendsAdapter.
        initAdapter()

        initUserAdapter()
    }

    private fun initUserAdapter() {
        forwardUserAdapter = ForwardUserAdapter()
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvHeader.init(
            manager, forwardUserAdapter
        )
        forwardUserAdapter.setList(selectItem)
        showSelectUser()
        // Marks the rows of targets that arrived preselected so they show as checked.
        for (item in selectItem) {
            friendsAdapter.putSelectMap(item)
        }
    }

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        //初始化联系人列表
        itemDecoration = DataItemDecoration(context, FriendFragmentType.CREATE_GROUP.type)
        friendsAdapter = SelectFriendsAdapter()
        mDatabind.rvFriends.init(mManager, friendsAdapter)
        mDatabind.rvFriends.addItemDecoration(itemDecoration)
        (mDatabind.rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.contactIndexBar.setNeedRealIndex(true)
        mDatabind.contactIndexBar.setLayoutManager(mManager)

        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Gives -1 when no row is fully visible, so the index bar then keeps its last
                // letter; if row 0 is a friend tagged "A", the bar highlights "A".
                val position = manager.findFirstCompletelyVisibleItemPosition()
                if (friendsAdapter.data.isNotEmpty() && position > -1) {
                    val friendBean = friendsAdapter.data[position] as FriendInfoBean
                    mDatabind.contactIndexBar.setSelectText(friendBean.baseIndexTag)
                }
            }
        })

        friendsAdapter.addChildClickViewIds(R.id.rl_content)

        friendsAdapter.setOnItemChildClickListener { _, _, position ->
            val contactBean = friendsAdapter.data[position] as FriendInfoBean
            // A single chat is kept as a group; the local table is searched by imUserId first, and
            // only on a miss is the group fetched asynchronously behind a loading dialog.
            val bean: GroupsBean? = GroupsDbController.getInstance().searchByUserId(contactBean.imUserId)
            if (bean != null) {
                val groupId = bean.groupId
                select(groupId, contactBean, position)
            } else {
                showLoading()
                ContactUtils.getSingleChat(contactBean.imUserId, object : ContactUtils.OnSingleChatListener {
                    override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                        dismissLoading()
                        // A null result from the lookup leaves the selection unchanged.
                        groupInfoBean?.let {
                            select(it.groupId, contactBean, position)
                        }
                    }

                    override fun onError() {
                        dismissLoading()
                    }

                })
            }

        }
    }

    /**
     * Toggles one friend by single-chat groupId: an existing match is removed, otherwise a new
     * target is added if under the cap. Removing during the loop is followed by break, so
     * iteration never resumes on the changed list. In multiple mode an addition is only posted as
     * ChangeForwardBus with an empty source name; onMessageEvent here accepts it and adds the
     * target.
     */
    private fun select(groupId: String, contactBean: FriendInfoBean, position: Int) {
        var isContain = false
        for (item in selectItem) {
            if (groupId == item.groupId) {
                isContain = true
                //如果是选中的，执行删除
                selectItem.remove(item)
                friendsAdapter.removeSelectMap(item)
                if (!isMultiple) {
                    singleSelectItem.remove(contactBean)
                } else {
                    // Multiple mode also posts the removal, so the other forward screens and this
                    // fragment's own handler drop the same target.
                    EventBus.getDefault().post(ChangeForwardBus(item, true, ""))
                }
                break
            }
        }
        if (!isContain) {
            //如果没有选中状态，执行插入
            if (!isMultiple) {
                // Caps are checked only on insertion, so with 9 targets in multiple mode a tenth
                // tap shows a toast while taps on already chosen rows still remove them.
                if (singleSelectItem.size == 50) {
                    ToastUtil.showToast(JsonResUtil.getString("contacts_max_select"))
                    return
                }
            } else {
                if (selectItem.size >= 9) {
                    ToastUtil.showToast(JsonResUtil.getString("forward_max_user"))
                    return
                }
            }
            // The fourth argument is false here; the bean built for a newly created group in
            // handleCreateGroupCallBack passes true.
            val bean = ForwardUserBean(
                contactBean.avatar,
                contactBean.nickName,
                contactBean.userAlias,
                false,
                groupId,
                contactBean.imUserId,
                0
            )
            if (isMultiple) {
                EventBus.getDefault().post(ChangeForwardBus(bean, false, ""))
            } else {
                friendsAdapter.putSelectMap(bean)
                addSelectItem(bean)
                singleSelectItem.add(contactBean)
            }
        }
        // Refreshes the tapped row and the header strip whichever branch ran above.
        friendsAdapter.notifyItemChanged(position)
        forwardUserAdapter.setList(selectItem)
        showSelectUser()
    }

    /**
     * Done is hidden while nothing is picked, so the forward dialog cannot open with an empty
     * selection; with three targets the label is the "done" string followed by "(3)".
     */
    private fun showSelectUser() {
        if (selectItem.size > 0) {
            mDatabind.rvHeader.visibility = View.VISIBLE
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
        } else {
            mDatabind.rvHeader.visibility = View.GONE
            mDatabind.titleLayout.rightBtn.visibility = View.GONE
        }
        mDatabind.titleLayout.rightBtn.text = JsonResUtil.getString("done") + "(${selectItem.size})"
    }

    override fun initData() {
        super.initData()
        // Cached friends are shown at once, then only the changes since the stored time stamp are
        // requested.
        getDbFriends()
        //请求刷新好友列表
        requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
    }

    private fun getDbFriends() {
        val friendList = FriendDbController.get().searchAll()
        setView(friendList)
    }

    /**
     * 创建observer
     */
    override fun createObserver() {
        friendResultObserver = Observer {
            // observeForever keeps delivering after the view is gone, so results that arrive with
            // no binding are dropped.
            if (_binding == null) {
                return@Observer
            }
            parseStateHasTime(it, { friendList, timeStamp ->
                if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                    //如果是全量请求 需要删除缓存数据
                    FriendDbController.get().removeAll()
                }
                if (friendList.isNotEmpty()) {
                    //获取到数据之后保存到数据库
                    FriendDbController.get().insertOrReplaceInTx(friendList)
                    if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                        appViewModel.friendMap.clear()
                        appViewModel.friendSteadyMap.clear()
                    }
                    for (bean in friendList) {
                        //更新Map中的好友信息
                        appViewModel.friendMap[bean.imUserId] = bean
                        appViewModel.friendSteadyMap[bean.userId] = bean
                    }
                    eventViewModel.friendListChange.value = true
                    // The list is rebuilt from the whole friendMap, not only the returned friends,
                    // so an incremental result is merged into the friends already known.
                    setView(appViewModel.friendMap.values.toMutableList())
                    // After a full load, single chats (customGroupType 0) whose leadId is no
                    // longer in friendMap are removed; for example, a chat with someone who
                    // unfriended you disappears.
                    if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                        //移除已不是好友的单聊会话
                        val conversations = ConversationManager.getInstance().mapConversation
                        conversations.values.forEach { conversation ->
                            if (conversation.customGroupType == 0 && !appViewModel.friendMap.containsKey(conversation.leadId)) {
                                V2TIMManager.getConversationManager().removeConversation(conversation.groupID)
                            }
                        }
                    }
                    BaseManager.getInstance().conversationListener?.onForceReload()
                } else {
                    // An empty incremental result means nothing changed, so the empty page is
                    // shown only after a full load.
                    if (CacheUtil.getFriendLastTimeStamp() == 0L) {
                        //缓存页面置为空
                        mDatabind.rlIndexBar.visibility = View.GONE
                        mDatabind.emptyLayout.llEmpty.visibility = View.VISIBLE
                        mDatabind.errorLayout.llError.visibility = View.GONE
                    }
                }
                //请求成功保存时间戳
                CacheUtil.setFriendLastTimeStamp(timeStamp)
            }, { errMsg ->
                if (appViewModel.friendMap.size == 0) {
                    mDatabind.rlIndexBar.visibility = View.GONE
                    showToast(errMsg)
                    mDatabind.errorLayout.llError.visibility = View.VISIBLE
                    mDatabind.emptyLayout.llEmpty.visibility = View.GONE
                }
            })
        }
        // Not tied to the view lifecycle; onDestroy removes it.
        requestFriendsViewModel.friendResult.observeForever(friendResultObserver!!)


        //监听数据返回
        requestGroupViewModel.createGroupResult.observe(this) { resultState ->
            parseState(resultState, {
                // Both this callback and the last one passed to parseState route the response to
                // handleCreateGroupCallBack.
                handleCreateGroupCallBack(it)
            }, {
                showToast(it)
            }, {

            }, {

            }, {
                handleCreateGroupCallBack(it)
            })
        }

    }

    /**
     * The index bar and the adapter both drop friends who deleted or blacklisted the user. For
     * example, 10 friends with 2 of them blacklisting the user give 8 index entries and 8 rows.
     */
    private fun setView(friendList: List<FriendInfoBean>) {
        // Visibility follows the unfiltered size, so a list made only of friends who deleted or
        // blacklisted the user still shows the index bar with no rows.
        if (friendList.size == 0) {
            mDatabind.rlIndexBar.visibility = View.GONE
            mDatabind.emptyLayout.llEmpty.visibility = View.VISIBLE
            mDatabind.errorLayout.llError.visibility = View.GONE
        } else {
            mDatabind.emptyLayout.llEmpty.visibility = View.GONE
            mDatabind.errorLayout.llError.visibility = View.GONE
            mDatabind.rlIndexBar.visibility = View.VISIBLE
        }
        // The adapter is emptied before the filtered list is built and set.
        friendsAdapter.setList(arrayListOf())
        val array = ArrayList<FriendInfoBean>()
        //排除被对方删除和拉黑的
        for (bean in friendList) {
            if (!bean.isDeleteByFriend && !bean.isBlackListByFriend) {
                array.add(bean)
            }
        }
        //设置indexBar数据
        mDatabind.contactIndexBar.setSourceDatas(array).invalidate()
        friendsAdapter.setList(array)
    }

    /**
     * A response with an empty groupId is ignored. Otherwise the group is stored locally, given a
     * conversation, and the message is forwarded to that group alone before the forward screens
     * close. Its name comes from mViewModel.createGroupName, not from the groupName passed to
     * createGroup.
     */
    private fun handleCreateGroupCallBack(it: CreateGroupResp) {
        if (it.groupId.isEmpty()) {
            return
        }
        val groupInfo = SGroupInfoBean()
        groupInfo.groupId = it.groupId
        groupInfo.groupType = it.groupType
        groupInfo.maxUserNumber = it.maxUserNumber
        groupInfo.currentUserNumber = it.currentUserNumber
        groupInfo.groupName = mViewModel.createGroupName.get()
        groupInfo.groupAvatar = ""
        groupInfo.announcement = ""
        (appViewModel.userInfo.value as UserInfo?)?.apply {
            groupInfo.imUserId = this.imUserId
        }
        //保存群到本地数据库
        SGroupsDbController.get().insertOrReplace(groupInfo)
        val instance = ConversationManager.getInstance()
        instance.createConversation(
            groupInfo.groupId,
            groupInfo.groupName,
            groupInfo.groupAvatar,
            groupInfo.groupType,
            (appViewModel.userInfo.value as UserInfo).imUserId,
            null,
            null
        )
        // The group replaces the individual friends as the single forward target.
        val forwardUserBean = ForwardUserBean(
            groupInfo.groupAvatar,
            groupInfo.groupName,
            "",
            true,
            groupInfo.groupId,
            "",
            0
        )
        EventBus.getDefault()
            .post(ForwardEvent(mutableListOf(forwardUserBean), leaveMessage, source))
        finishFragment()
    }

    private fun finishFragment() {
        // FinishForwardBus lets every screen in the forward flow close, this one included; nothing
        // is posted when the fragment has no activity.
        activity?.run {
            EventBus.getDefault().post(FinishForwardBus(true))
            finish()
        }
    }

    private fun forward() {
        // The dialog callback supplies the leave message and a group name; that name is used only
        // when a group has to be created.
        showForwardDialog(isMultiple, tuiMessageBean, messageSize, selectItem, isMultiSelect) { msg, groupName ->
            leaveMessage = msg
            if (isMultiple) {
                EventBus.getDefault().post(ForwardEvent(selectItem, leaveMessage, source))
                finishFragment()
            } else {
                // Exactly one friend picked in single mode forwards directly; any other count goes
                // through group creation.
                if (singleSelectItem.size == 1) {
                    //单选且只选了一个好友，直接转发
                    EventBus.getDefault().post(ForwardEvent(selectItem, leaveMessage, source))
                    finishFragment()
                } else {
                    //选了多个好友，先创建群聊
                    createGroup(groupName)
                }

            }
        }

    }

    /**
     * Every friend in singleSelectItem becomes a member, and userId must be non-null for each one.
     */
    private fun createGroup(groupName: String) {
        val membersList = ArrayList<CreateGroupReq.MemberBean>()
        for (item in singleSelectItem) {
            val memberBean = CreateGroupReq.MemberBean(item.userId!!, item.imUserId)
            membersList.add(memberBean)
        }
        requestGroupViewModel.createGroup(1, groupName, membersList)
    }

    /**
     * Both the EventBus registration and the forever observer outlive the view unless they are
     * removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        friendResultObserver?.run {
            requestFriendsViewModel.friendResult.removeObserver(this)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishForwardBus) {
        if (event.isFinish) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeForwardBus) {
        if (event.fromFragmentName.isNotEmpty()) {
            if (event.fromFragmentName != SelectFriendFragment::class.java.canonicalName) {
                return
            }
        }
        if (!event.isDelete) {
            val oldSize = selectItem.size
            addSelectItem(event.forwardUserBean)
            if (selectItem.size > oldSize) {
                for (i in 0 until friendsAdapter.data.size) {
                    val contactBean = friendsAdapter.data[i] as FriendInfoBean
                    if (contactBean.imUserId == event.forwardUserBean.imUserId) {
                        if (!isMultiple) {
                            singleSelectItem.add(contactBean)
                        }
                        friendsAdapter.putSelectMap(event.forwardUserBean)
                        friendsAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        } else {
            if (selectItem.contains(event.forwardUserBean)) {
                selectItem.remove(event.forwardUserBean)
            }
            friendsAdapter.removeSelectMap(event.forwardUserBean)
            for (i in 0 until friendsAdapter.data.size) {
                val contactBean = friendsAdapter.data[i] as FriendInfoBean
                if (contactBean.imUserId == event.forwardUserBean.imUserId) {
                    if (!isMultiple) {
                        singleSelectItem.remove(contactBean)
                    }
                    friendsAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
        forwardUserAdapter.setList(selectItem)
        showSelectUser()
    }

    /**
     * In single mode the cap of 50 counts singleSelectItem rather than selectItem. A bean that is
     * already present is not added again, and callers detect that by comparing sizes.
     */
    private fun addSelectItem(forwardUserBean: ForwardUserBean) {
        if (isMultiple) {
            if (selectItem.size >= 9) {
                ToastUtil.showToast(JsonResUtil.getString("forward_max_user"))
                return
            }
        } else {
            if (singleSelectItem.size == 50) {
                ToastUtil.showToast(JsonResUtil.getString("contacts_max_select"))
                return
            }
        }
        if (!selectItem.contains(forwardUserBean)) {
            selectItem.add(forwardUserBean)
        }
    }
}
