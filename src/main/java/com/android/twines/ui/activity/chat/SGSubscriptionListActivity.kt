/*
 * Shows the user's subscription groups in a searchable list and opens a group chat when a row is
 * tapped. The list is first filled from the local group database, then `getMyGroup(false)` asks
 * the server. The observer in `createObserver` replaces the list and the count in the toolbar
 * title with that result. Typing in the search box queries the database again, and an empty key
 * restores the full subscription list. Two observers on the shared `eventViewModel` keep renames
 * and removals in sync, and `onDestroy` detaches them.
 */
package com.android.twines.ui.activity.chat

import android.os.Bundle
import androidx.activity.viewModels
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
import com.android.twines.ui.adapter.chat.SubscriptionListAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupListViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SGSubscriptionListActivity : BaseActivity<GroupListViewModel, FragmentGroupListBinding>() {
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val mAdapter: SubscriptionListAdapter by lazy { SubscriptionListAdapter() }
    private val mManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private lateinit var loadsir: LoadService<Any>
    /**
     * These observers are kept in fields because `observeForever` does not follow the activity
     * lifecycle. `onDestroy` needs these exact instances to remove them.
     */
    private var groupInfoChangeObserver: Observer<SGroupInfoBean>? = null
    private var removeGroupFromListObserver: Observer<String>? = null


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        mDatabind.toolbar.init("") {
            finish()
        }
        loadsir = mDatabind.rvGroup.loadServiceInit {

        }
        initAdapter()

        // An empty key reloads every subscription, and any other key runs a keyword search. A null
        // result leaves the list as it is. The title count is not changed by searching.
        mDatabind.editText.afterTextChange {
            mAdapter.setSearchKey(it)
            val filteredList = if (it.isEmpty()) {
                SGroupsDbController.get().searchSubscription()
            } else {
                SGroupsDbController.get().searchGroupsByKeyword(it, 7)
            }
            filteredList?.let {
                if (it.isEmpty()) {
                    loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                } else {
                    loadsir.showSuccess()
                }
                mAdapter.setList(mutableListOf())
                mAdapter.setList(it)
            }
        }

        // The local data is shown at once with its size in the title. The server result handled in
        // `createObserver` later overwrites both the list and the count.
        val subscriptionList = SGroupsDbController.get().searchSubscription()
        mAdapter.setList(subscriptionList)
        mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("subscription") + "(${subscriptionList.size})"
        requestGroupViewModel.getMyGroup(false)
    }

    private fun initAdapter() {
        mDatabind.rvGroup.init(mManager, mAdapter)
        // A tap opens the existing conversation directly. If none exists, a conversation is
        // created first and the chat opens in its callback.
        mAdapter.setOnItemClickListener { _, _, i ->
            val way = mAdapter.data[i]
            val conversation = ConversationManager.getInstance().getConversation(way.groupId)
            if (conversation != null) {
                // Only a conversation whose status is 1 is passed to `updateLocalConversation`
                // before the chat opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(
                        conversation, null, 0, 0, 0
                    )
                }
                // The chat type comes from the stored conversation's `customGroupType`. The name
                // and mute flag come from the tapped list item.
                startChatActivity(
                    way.groupId,
                    2,
                    conversation.customGroupType,
                    way.groupName, "Public",
                    way.isNoDisturb
                )
            } else {
                // The conversation is built from the list item's data. Opening the chat waits for
                // the completion callback, so it can use the new conversation's `customGroupType`.
                ConversationManager.getInstance().createConversation(
                    way.groupId,
                    way.groupName,
                    way.groupAvatar,
                    way.groupType,
                    way.imUserId,
                    null
                ) {
                    startChatActivity(
                        way.groupId,
                        2,
                        it.customGroupType,
                        way.groupName, "Public",
                        way.isNoDisturb
                    )
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On an empty success, the list is cleared, the title shows (0) and the empty view
        // appears. A non-empty success goes through `updateCacheConversation` with the CHANNEL
        // type before it is shown. On failure, a toast appears and the error view's retry calls
        // `getMyGroup(true)`.
        requestGroupViewModel.getMyGroupResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isEmpty()) {
                    mAdapter.setList(mutableListOf())
                    mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("subscription") + "(0)"
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                    val beans = SGConversationManager.updateCacheConversation(it, SearchType.CHANNEL.type)
                    mAdapter.setList(beans)
                    mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("subscription") + "(${beans.size})"
                }
            }, {
                showToast(it)
                loadsir.showError {
                    requestGroupViewModel.getMyGroup(true)
                }
            })
        }

        // A rename updates only the first row with the same `groupId`, and only that row is
        // redrawn. Events for groups that are not in the list are ignored.
        groupInfoChangeObserver = Observer<SGroupInfoBean> {
            val size = mAdapter.data.size
            for (i in 0 until size) {
                if (mAdapter.data[i].groupId == it.groupId) {
                    mAdapter.data[i].groupName = it.groupName
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }.apply {
            eventViewModel.groupNameChange.observeForever(this)
        }

        // Only the first matching item is removed. The title count is refreshed even when no item
        // matched.
        removeGroupFromListObserver = Observer<String> { groupId ->
            val index = mAdapter.data.indexOfFirst { it.groupId == groupId }
            if (index >= 0) {
                mAdapter.removeAt(index)
            }
            mDatabind.toolbar.titleTextView.text = JsonResUtil.getString("subscription") + "(${mAdapter.data.size})"
        }.apply {
            eventViewModel.removeGroupFromList.observeForever(this)
        }
    }

    /**
     * Without these removals, the event view model would keep the observers of the destroyed
     * activity. They would keep firing against its adapter and views.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupInfoChangeObserver?.let { eventViewModel.groupNameChange.removeObserver(it) }
        removeGroupFromListObserver?.let { eventViewModel.removeGroupFromList.removeObserver(it) }
    }


}
