/*
 * Shows the user's group chats in a searchable list and opens a chat when a row is tapped. The
 * list is first filled from the local group database. A network request then replaces it with the
 * refreshed list and puts the group count in the toolbar title. The search box filters rows from
 * the same database. Rename and removal events from the shared event view model edit adapter rows
 * in place; those observers are registered with observeForever and must be removed in onDestroy.
 */
package com.android.twines.ui.activity.chat

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.util.SGConversationManager
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentGroupListBinding
import com.android.twines.ui.adapter.chat.GroupListAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupListViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SGGroupListActivity : BaseActivity<GroupListViewModel, FragmentGroupListBinding>() {

    /**
     * Switches the recycler view between empty, error and content states; it is assigned in
     * initView, and every show call depends on that.
     */
    private lateinit var loadsir: LoadService<Any>

    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val mAdapter by lazy { GroupListAdapter() }
    private val mManager by lazy { LinearLayoutManager(this) }

    private var groupInfoChangeObserver: Observer<SGroupInfoBean>? = null
    private var removeGroupFromListObserver: Observer<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        loadsir = mDatabind.rvGroup.loadServiceInit {}
        mDatabind.toolbar.init(JsonResUtil.getString("group_chat"), leftImageName = "nav_back.png")
        initAdapter()

        // Only the clean icon looks at trimmed text; the search uses the raw text, so a query of
        // two spaces hides the icon but still runs a keyword search for "  ". Empty text reloads
        // the full local list.
        mDatabind.editText.afterTextChange { text ->
            mDatabind.ivClean.isVisible = text.trim().isNotEmpty()
            mAdapter.setSearchKey(text)
            val searchList = if (text.isEmpty()) {
                SGroupsDbController.get().searchGroup()
            } else {
                SGroupsDbController.get().searchGroupsByKeyword(text, 1)
            }

            if (searchList.isEmpty()) {
                loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
            } else {
                loadsir.showSuccess()
            }
            mAdapter.setList(arrayListOf())
            mAdapter.setList(searchList)
        }

        //加载本地缓存数据
        val list = SGroupsDbController.get().searchGroup()
        mAdapter.setList(list)

        // The cached rows stay on screen until this request reports back through getMyGroupResult
        // in createObserver.
        requestGroupViewModel.getMyGroup(false)

        mDatabind.ivClean.setOnClickListener {
            mDatabind.editText.setText("")
        }
    }

    private fun initAdapter() {
        mDatabind.rvGroup.init(mManager, mAdapter)
        // If a conversation already exists for the group, a status of 1 first triggers
        // updateLocalConversation with zero counts, then the chat opens with that conversation's
        // customGroupType. Otherwise the conversation is created first, and the chat opens only in
        // its callback, using the new conversation's customGroupType.
        mAdapter.setOnItemClickListener { _, _, position ->
            val groupBean = mAdapter.data[position]
            val conversation = ConversationManager.getInstance().getConversation(groupBean.groupId)
            if (conversation != null) {
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                }
                startChatActivity(
                    groupBean.groupId,
                    2,
                    conversation.customGroupType,
                    groupBean.groupName,
                    "Public",
                    groupBean.isNoDisturb
                )
            } else {
                ConversationManager.getInstance().createConversation(
                    groupBean.groupId, groupBean.groupName,
                    groupBean.groupAvatar, groupBean.groupType,
                    groupBean.imUserId, null
                ) {
                    startChatActivity(
                        groupBean.groupId,
                        2,
                        it.customGroupType,
                        groupBean.groupName,
                        "Public",
                        groupBean.isNoDisturb
                    )
                }
            }
        }
    }
    override fun createObserver() { super.createObserver()
        requestGroupViewModel.getMyGroupResult.observe(this) {
            parseState(it, { myGroupBean ->
                val list = SGConversationManager.updateCacheConversation(myGroupBean,SearchType.GROUP.type)
                // On an empty result only the empty view is shown; the adapter rows and the title
                // are left as they were.
                if (list.isEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                    mAdapter.setList(list)
                    mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("group_chat") + "(${list.size})"
                }
            }, { msg ->
                showToast(msg)
                // The retry action calls the same request, passing true instead of the false used
                // on first load.
                loadsir.showError {
                    requestGroupViewModel.getMyGroup(true)
                }
            }
            )
        }

        // Scans rows in order and renames only the first one with a matching groupId, mutating
        // that bean in place and redrawing just its position.
        groupInfoChangeObserver = Observer<SGroupInfoBean> { groupInfo ->
            for (i in 0 until mAdapter.data.size) {
                val item = mAdapter.data[i]
                if (item.groupId == groupInfo.groupId) {
                    item.groupName = groupInfo.groupName
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
        eventViewModel.groupNameChange.observeForever(groupInfoChangeObserver!!)

        removeGroupFromListObserver = Observer { groupId ->
            val index = mAdapter.data.indexOfFirst { it.groupId == groupId }
            if (index >= 0) mAdapter.removeAt(index)
        }
        eventViewModel.removeGroupFromList.observeForever(removeGroupFromListObserver!!)
    }

    /**
     * observeForever is not tied to the activity lifecycle, so without these removals the shared
     * LiveData would keep calling into this destroyed activity's adapter.
     */
    override fun onDestroy() { super.onDestroy()
        groupInfoChangeObserver?.let {
            eventViewModel.groupNameChange.removeObserver(it)
        }
        removeGroupFromListObserver?.let {
            eventViewModel.removeGroupFromList.removeObserver(it)
        }
    }

}
