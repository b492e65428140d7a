/*
 * Shows the member list of one group chat, either for browsing or, when type is 2, for choosing
 * members to remove. Members are first loaded from the local database in initAdapter and then
 * replaced when the server list arrives through getGroupUserResult, which also writes that list
 * and the members missing from it back to the database. allDate keeps the unfiltered adapter
 * contents so the search box can restore them when cleared, while a non-empty query searches the
 * database again. In removal mode, taps move members between the main list's selection map and a
 * horizontal strip of chosen members, and the toolbar's right button sends those members to
 * exitGroup. The fragment registers itself for online-status messages in initView and unregisters
 * in onDestroy.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.ext.hideSoftKeyboard
import com.android.twines.app.ext.init
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showDeleteDialog
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.ChatUtils
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentGroupListBinding
import com.android.twines.ui.adapter.chat.GroupAllUserAdapter
import com.android.twines.ui.adapter.friend.SelectGroupUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupAllUserViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.kingja.loadsir.core.LoadService
import java.util.Locale
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class GroupAllUserFragment : BaseFragment<GroupAllUserViewModel, FragmentGroupListBinding>(), OnlineMessageListener {

    private lateinit var mAdapter: GroupAllUserAdapter
    private lateinit var selectGroupUserAdapter: SelectGroupUserAdapter

    private val mManager by lazy { LinearLayoutManager(activity) }
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()

    private var groupId: String = ""
    /**
     * A value of 2 switches the screen into removal mode; any other value only browses and opens
     * member info on tap.
     */
    private var type: Int = 1
    /**
     * A value of 1 picks the subscriber wording for titles and dialogs; other values use the
     * group-member wording.
     */
    private var viewType: Int = 1
    private var leaderImUserId: String = ""
    /**
     * Snapshot of the adapter data after each full load, from the database or the server; an empty
     * search box puts it back without a query.
     */
    private var allDate: MutableList<SGroupUserInfoBean> = mutableListOf()
    private var friendSourceType = FriendSourceType.GROUP_CHAT.type

    /**
     * Member ids from the latest server response; online-status messages are applied only when all
     * their ids are in this list.
     */
    private var imUserIdList: MutableList<String> = mutableListOf()
    private lateinit var loadsir: LoadService<Any>


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            friendSourceType = it.getInt("friendSourceType")
            groupId = it.getString("groupId").toString()
            leaderImUserId = it.getString("leaderImUserId").toString()
            type = it.getInt("type")
            viewType = it.getInt("viewType")
            if (type == 2) {
                mDatabind.toolbar.init(JsonResUtil.getString("remove_group_chat"), "\u5b8c\u6210", "nav_back.png", leftClick = {
                    finish()
                })
            } else {
                if (viewType == 1) {
                    mDatabind.toolbar.init(JsonResUtil.getString("subscriber"), leftImageName = "nav_back.png", leftClick = {
                        finish()
                    })
                } else {
                    mDatabind.toolbar.init(JsonResUtil.getString("group_members"), leftImageName = "nav_back.png", leftClick = {
                        finish()
                    })
                }
            }
            //请求群内所有成员
            requestGroupViewModel.getGroupUser(mutableListOf(groupId))

            // The contains check keeps the fragment from being registered twice if initView runs
            // again.
            if (!BaseManager.getInstance().onlineMessageListenerList.contains(this)) {
                BaseManager.getInstance().registerOnlineMessageListener(this)
            }

        }

        loadsir = mDatabind.rvGroup.loadServiceInit { }
        initAdapter()
        mDatabind. editText.afterTextChange {
            mDatabind.ivClean.isVisible = it.trim().isNotEmpty()
            mAdapter.setSearchKey(it)
            // An empty query reuses the snapshot, while any other text reads the members from the
            // database again.
            val result = if (it.isEmpty()) {
                allDate
            } else {
                //仍然是要去数据库搜索
                val groupUserList =
                    if (type == 2) SGroupUserDbController.get()
                        .searchByGroupIdNoLeader(groupId, leaderImUserId) else SGroupUserDbController.get()
                        .searchByGroupId(groupId)
                // Matching ignores case and checks the friend alias before the nickname. For
                // example, query "ann" becomes "ANN"; alias "Joanne" becomes "JOANNE" and matches;
                // with no alias, or an alias without "ANN", the nickname decides.
                groupUserList.filter { sGroupUserInfoBean ->
                    val upIt = it.uppercase(Locale.ROOT)
                    val upAlias = appViewModel.friendMap[sGroupUserInfoBean.imUserId]?.userAlias?.uppercase(Locale.ROOT)
                    val upVal = if (!upAlias.isNullOrEmpty() && upAlias.contains(upIt)) true
                    else sGroupUserInfoBean.nickName.uppercase(Locale.ROOT).contains(upIt)
                    upVal
                }
            }
            // The empty page reflects the filtered result, so a search with no hits shows the
            // no-data message instead of a blank list.
            if (result.isEmpty()) {
                loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
            } else {
                loadsir.showSuccess()
            }
            mAdapter.setList(mutableListOf())
            mAdapter.setList(result)

        }

        mDatabind.ivClean.setOnClickListener {
            mDatabind. editText.setText("")
        }

        // The right button stays grey and disabled until the item click handler sees at least one
        // selected member.
        mDatabind.toolbar.rightTextView.isEnabled = false
        mDatabind.toolbar.rightTextView.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
        mDatabind.toolbar.rightTextView.setOnClickListener {
            if (viewType == 1) {
                showDeleteDialog(JsonResUtil.getString("confirm_remove_subscriber"), arrayOf(JsonResUtil.getString("confirm")),
                    action = {
                        val userIdList = mutableListOf<CreateGroupReq.MemberBean>()
                        selectGroupUserAdapter.data.forEach {
                            // Each selected member is sent as a pair of its user id and IM user
                            // id.
                            userIdList.add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                        }
                        requestGroupViewModel.exitGroup(groupId, userIdList, false)
                    }
                )
            } else {
                showDeleteDialog(
                    JsonResUtil.getString("remove_group_member_alert"),
                    arrayOf(JsonResUtil.getString("remove_from_group_and_clear_history")), action = {
                        val userIdList = mutableListOf<CreateGroupReq.MemberBean>()
                        selectGroupUserAdapter.data.forEach {
                            userIdList.add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                        }
                        requestGroupViewModel.exitGroup(groupId, userIdList, it == 0)
                        CacheUtil.getServerLanguage()
                    })
            }
        }
    }

    /**
     * 初始化群成员列表
     */
    private fun initAdapter() {
        // This adapter feeds the horizontal strip of members picked for removal; it starts empty
        // and is hidden while nothing is picked.
        selectGroupUserAdapter = SelectGroupUserAdapter()

        mDatabind.rlList.init(
            LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL },
            selectGroupUserAdapter
        )

        selectGroupUserAdapter.setList(mutableListOf())
        mAdapter = GroupAllUserAdapter(type, leaderImUserId)
        mDatabind.rvGroup.init(mManager, mAdapter)
        (mDatabind.rvGroup.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (type == 2) {
                val itemData = mAdapter.data[position]
                // A tap toggles selection. The main adapter tracks it in its own map, while the
                // strip entry is found again by imUserId so it can be removed.
                if (mAdapter.containsSelectContactsMapKey(itemData)) {
                    mAdapter.removeSelectContactsMap(itemData)
                    selectGroupUserAdapter.data.firstOrNull { it.imUserId == itemData.imUserId }?.let {
                        selectGroupUserAdapter.remove(it)
                    }
                } else {
                    selectGroupUserAdapter.addData(itemData)
                    mAdapter.putSelectContactsMap(itemData)
                }
                mAdapter.notifyItemChanged(position)
                // The button label carries the count, so two picked members give the "done" text
                // followed by "(2)"; at zero the plain label returns and the strip is hidden.
                if (selectGroupUserAdapter.data.size > 0) {
                    mDatabind.toolbar.rightTextView.text =
                        "${JsonResUtil.getString("done")}(${selectGroupUserAdapter.data.size})"
                    mDatabind.toolbar.rightTextView.setTextColor(requireContext().getColor(R.color.text_color_2D2D2D))
                    mDatabind.toolbar.rightTextView.visibility = View.VISIBLE
                    mDatabind.toolbar.rightTextView.isEnabled = true
                    mDatabind.rlList.visibility = View.VISIBLE
                } else {
                    mDatabind.toolbar.rightTextView.text = JsonResUtil.getString("done")
                    mDatabind.toolbar.rightTextView.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
                    mDatabind.toolbar.rightTextView.isEnabled = false
                    mDatabind.rlList.visibility = View.GONE
                }
                // Clearing a search after a pick fires afterTextChange with empty text, which
                // brings back the full snapshot.
                if (!mDatabind.editText.text.isNullOrEmpty()) {
                    mDatabind.editText.setText("")
                    hideSoftKeyboard(activity)
                }
            } else {
                context?.let {
                    ChatUtils.seeGroupMemberInfo(
                        it, mAdapter.data[position],
                        friendSourceType
                    )
                }
            }
        }
        // The database list fills the screen at once, before the server answers.
        val groupUserList = SGroupUserDbController.get().searchByGroupId(groupId)
        val sortedList = sortGroupUser(groupUserList.toMutableList())
        if (type == 2) {
            // Assumes the leader sits at index 0 after sortGroupUser and hides that row in removal
            // mode. An empty list stays empty; if the leader is absent, the first member is dropped
            // instead.
            mAdapter.setList(sortedList.drop(1))
        } else {
            mAdapter.setList(sortedList)
        }
        // The snapshot is copied from the adapter, so in removal mode it also lacks the dropped
        // first entry.
        allDate.clear()
        allDate.addAll(mAdapter.data)
    }

    /**
     * Moves the leader's entry to index 0 and returns the same list it was given, now changed in
     * place; without a leader match the order stays as it was.
     */
    private fun sortGroupUser(list: MutableList<SGroupUserInfoBean>): List<SGroupUserInfoBean> {
        var groupUserInfo: SGroupUserInfoBean? = null
        for (bean in list) {
            if (bean.imUserId == leaderImUserId) {
                groupUserInfo = bean
                // The loop breaks right after removing the entry, because iterating on after a
                // removal would make the list iterator throw.
                list.remove(bean)
                break
            }
        }
        groupUserInfo?.let { list.add(0, it) }
        return list
    }

    override fun createObserver() {
        super.createObserver()

        requestGroupViewModel.getGroupUserResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                imUserIdList = list.map { info -> info.imUserId }.toMutableList()
                // Asks for the online state of these ids; the replies arrive through
                // onOnlineMessageReceived.
                MessageCenter.getInstance().sendOnlineMessage(imUserIdList)
                //差集
                val removedMembers = SGroupUserDbController.get().searchRemovedMembers(groupId, list)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, false, list)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, true, ArrayList(removedMembers))
                if (type == 2) {
                    //删除任务
                    if (list.size == 1) {
                        loadsir.showEmpty()
                    } else {
                        loadsir.showSuccess()
                    }
                } else {
                    if (list.isEmpty()) {
                        loadsir.showEmpty()
                    } else {
                        loadsir.showSuccess()
                        if (viewType == 1) {
                            // The title shows the server count, so 12 members give the subscriber
                            // label followed by "(12)".
                            mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("subscriber") + "(${list.size})"
                        } else {
                            mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("group_members") + "(${list.size})"
                        }
                    }
                }
                if (type == 2) {
                    // The server list does not go through sortGroupUser, so this drops whatever
                    // entry the server returns first. It needs a non-empty
                    // list.
                    mAdapter.setList(list.subList(1, list.size))
                } else {
                    mAdapter.setList(list)
                }
                allDate.clear()
                allDate.addAll(mAdapter.data)
            }, {
                // On failure a toast appears and the error page's retry sends the same request
                // again.
                showToast(it)
                loadsir.showError {
                    //重新请求
                    requestGroupViewModel.getGroupUser(mutableListOf(groupId))
                }
            })
        }

        requestGroupViewModel.exitGroupResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                showToast(it)
            }, {

            }, {
                // The final callback writes the picked members with the flag true and closes the
                // screen.
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, true, selectGroupUserAdapter.data)
                finish()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here mirrors the registration in initView, so a destroyed fragment stops
        // getting status messages.
        if (BaseManager.getInstance().onlineMessageListenerList.contains(this)) {
            BaseManager.getInstance().unRegisterOnlineMessageListener(this)
        }
    }

    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        // The map is applied only if every id in it belongs to this group. With ids [a, b, c], the
        // map {a: 1, d: 0} is ignored because d is not listed.
        if (imUserIdList.containsAll(onlineList.keys)) {
            mAdapter.setOnlineMap(onlineList)
        }

    }

}
