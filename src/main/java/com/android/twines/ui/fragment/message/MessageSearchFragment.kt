package com.android.twines.ui.fragment.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initEditText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentMessageSearchBinding
import com.android.twines.ui.adapter.message.MultiSearchResultItem
import com.android.twines.ui.adapter.message.SearchResultAdapter
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search screen with two modes: type 0 shows a mixed overview capped at three results per
 * category, and any other type shows a single category in full. A header's ll_more reopens this
 * fragment with that header's type and the current keyword.
 */
class MessageSearchFragment : BaseFragment<MessageViewModel, FragmentMessageSearchBinding>() {
    private val mSearchResultAdapter by lazy { SearchResultAdapter(arrayListOf()) }
    private var type = 0
    private var key = ""
    private val requestMessageViewModel by viewModels<RequestMessageViewModel>()
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // Missing arguments fall back to the overview (type 0) with no initial keyword.
            type = bundle.getInt("type", 0)
            key = bundle.getString("key", "")
        }

        // The hint depends on the mode. The title bar's back action closes this screen.
        mDatabind.searchTitleRoot.initEditText(
            if (type == 0) JsonResUtil.getString("chat_search_hint") else JsonResUtil.getString(
                "please_enter"
            )
        ) {
            finish()
        }

        mDatabind.editText.initSearch(activity, false) { text ->
            var keyword = text.trim().toString()
            // Blank or whitespace-only input never searches. A keyword equal to the adapter's text
            // (the keyword whose results are shown) is skipped, but that text is set only when
            // results arrive, so a resubmit while a search is pending still runs.
            if (!TextUtils.isEmpty(keyword) && mSearchResultAdapter.text != keyword) {
                search(keyword)
            }
        }

        mDatabind.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDatabind.ivClean.visibility = if (it.trim().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })

        loadsir = loadServiceInit(mDatabind.recyclerView) {

        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mSearchResultAdapter.type = type
        mDatabind.recyclerView.adapter = mSearchResultAdapter
        mSearchResultAdapter.addChildClickViewIds(R.id.ll_more)
        mSearchResultAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mSearchResultAdapter.getItem(position).isHeader) {
                val itemType = mSearchResultAdapter.getItem(position).itemType
                val item = mSearchResultAdapter.getItem(position).data
                // 1 is a friend, 2 and 3 are groups, and 4 is a message match. Type 3 also closes
                // this screen after opening the chat, while type 2 leaves it in the back stack.
                when (itemType) {
                    1 -> {
                        PersonalHomepageFragment.openActivity(
                            requireContext(),
                            (item as FriendInfoBean).userId,
                            FriendSourceType.CHAT.type
                        )
                    }
                    2 -> {
                        val info = (item as SGroupInfoBean)
                        // A group missing from appViewModel.groupListMap, or with memberStatus or
                        // groupStatus equal to 3, shows E35 and opens nothing.
                        val data = appViewModel.groupListMap[(item as SGroupInfoBean).groupId]
                        if (data != null) {
                            if (data.memberStatus == 3 || data.groupStatus == 3) {
                                ToastUtil.showToast(JsonResUtil.getString("E35"))
                                return@setOnItemClickListener
                            }
                            val con = ConversationManager.getInstance().getConversation(
                                (item as SGroupInfoBean).groupId
                            )
                            // When no local conversation exists, one is created first. The chat
                            // starts only in the creation callback, never before.
                            if (con == null) {
                                ConversationManager.getInstance().createConversation(
                                    (item as SGroupInfoBean).groupId,
                                    (item as SGroupInfoBean).groupName,
                                    (item as SGroupInfoBean).groupAvatar,
                                    (item as SGroupInfoBean).groupType,
                                    "",
                                    null
                                ) { conversation ->
                                    startChatActivity(
                                        (item as SGroupInfoBean).groupId,
                                        2,
                                        (item as SGroupInfoBean).groupType,
                                        (item as SGroupInfoBean).groupName,
                                        "Public",
                                        (item as SGroupInfoBean).isNoDisturb
                                    )
                                }
                            } else {
                                startChatActivity(
                                    (item as SGroupInfoBean).groupId,
                                    2,
                                    (item as SGroupInfoBean).groupType,
                                    (item as SGroupInfoBean).groupName,
                                    "Public",
                                    (item as SGroupInfoBean).isNoDisturb
                                )
                            }
                        } else {
                            ToastUtil.showToast(JsonResUtil.getString("E35"))
                            return@setOnItemClickListener
                        }
                    }
                    3 -> {
                        val info = (item as SGroupInfoBean)
                        val data = appViewModel.groupListMap[(item as SGroupInfoBean).groupId]
                        if (data != null) {
                            if (data.memberStatus == 3 || data.groupStatus == 3) {
                                ToastUtil.showToast(JsonResUtil.getString("E35"))
                                return@setOnItemClickListener
                            }
                            val con = ConversationManager.getInstance().getConversation(
                                (item as SGroupInfoBean).groupId
                            )
                            if (con == null) {
                                ConversationManager.getInstance().createConversation(
                                    (item as SGroupInfoBean).groupId,
                                    (item as SGroupInfoBean).groupName,
                                    (item as SGroupInfoBean).groupAvatar,
                                    (item as SGroupInfoBean).groupType,
                                    "",
                                    null
                                ) { conversation ->
                                    startChatActivity(
                                        (item as SGroupInfoBean).groupId,
                                        2,
                                        (item as SGroupInfoBean).groupType,
                                        (item as SGroupInfoBean).groupName,
                                        "Public",
                                        (item as SGroupInfoBean).isNoDisturb
                                    )
                                    finish()
                                }
                            } else {
                                startChatActivity(
                                    (item as SGroupInfoBean).groupId,
                                    2,
                                    (item as SGroupInfoBean).groupType,
                                    (item as SGroupInfoBean).groupName,
                                    "Public",
                                    (item as SGroupInfoBean).isNoDisturb
                                )
                                finish()
                            }
                        } else {
                            ToastUtil.showToast(JsonResUtil.getString("E35"))
                            return@setOnItemClickListener
                        }
                    }
                    4 -> {
                        // For customGroupType 1 or 7, a local conversation must already exist,
                        // otherwise E35 is shown. Other group types skip this check.
                        if ((item as SearchDataBean).customGroupType == 1 || item.customGroupType == 7) {
                            val info =
                                ConversationManager.getInstance().getConversation(item.groupID)
                            if (info == null) {
                                ToastUtil.showToast(JsonResUtil.getString("E35"))
                                return@setOnItemClickListener
                            }
                        }
                        // A match with isSubTextMatch == 1 jumps straight into the chat built by
                        // generateChatInfo. Any other match opens the record list for this
                        // keyword.
                        if (item.isSubTextMatch == 1) {
                            requestMessageViewModel.generateChatInfo(item) {
                                startChatActivityByChatInfo(it)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("data", item)
                            bundle.putString("keyword", mSearchResultAdapter.text)
                            bundle.putInt("groupType", item.customGroupType)
                            startContainerActivity(
                                MessageSearchRecordFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                    }
                }
            }
        }
        mSearchResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_more) {
                val bundle = Bundle()
                bundle.putString("key", mSearchResultAdapter.text)
                // The clicked row is a header whose data is a SearchResultHeaderBean. Its type
                // becomes the new page's type.
                val type = (mSearchResultAdapter.data[position] as MultiSearchResultItem).data
                bundle.putInt("type", (type as SearchResultHeaderBean).type)
                startContainerActivity(
                    MessageSearchFragment::class.java,
                    bundle
                )
            }
        }
        // The keyboard opens with the screen, and any drag or fling of the list hides it again.
        KeyboardUtils.showSoftInput(mDatabind.editText)
        mDatabind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                activity?.let {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (KeyboardUtils.isSoftInputVisible(it)) {
                            KeyboardUtils.hideSoftInput(mDatabind.editText)
                        }
                    }
                }
            }
        })

        mDatabind.ivClean.setOnClickListener {
            // Clearing the text hides ivClean through the watcher, but the shown results and the
            // adapter's keyword stay.
            mDatabind.editText.setText("")
        }
    }

    fun search(keyword: String) {
        showLoading("")
        // The search starts on the IO dispatcher. The callback below therefore posts to the main
        // looper before it touches any view or the adapter.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            requestMessageViewModel.searchByKeyword(
                type,
                keyword,
                listOf(0, 2),
                object : RequestMessageViewModel.SearchByKeywordCallBack {
                    override fun callback(data: List<MultiSearchResultItem>) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            dismissLoading()
                            // An empty list still reaches setList below, so old results are
                            // cleared while the empty view shows.
                            if (data.size == 0) {
                                loadsir.showEmpty(
                                    message = JsonResUtil.getString("search_no_data")
                                )
                            } else {
                                loadsir.showSuccess()
                            }
                            val layoutManager = mSearchResultAdapter.recyclerView.layoutManager
                            // Scroll back to the top first, so the new results are shown from
                            // their first row rather than the old scroll offset.
                            layoutManager?.scrollToPosition(0);
                            // Store the keyword only together with its results. The duplicate
                            // check and the record page both read it back from the adapter.
                            mSearchResultAdapter.text = keyword
                            // Keeps at most three non-header results of each item type
                            fun removeDuplicates(dataList: MutableList<MultiSearchResultItem>) {
                                val itemTypeCountMap = mutableMapOf<Int, Int>()
                                val iterator = dataList.iterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (!item.isHeader) {
                                        val currentCount =
                                            itemTypeCountMap.getOrDefault(item.itemType, 0)
                                        // Four friends and two groups keep the first three friends
                                        // and both groups. Headers are never counted or removed,
                                        // and the order is unchanged.
                                        if (currentCount >= 3) {
                                            iterator.remove()
                                        } else {
                                            itemTypeCountMap[item.itemType] = currentCount + 1
                                        }
                                    }
                                }
                            }
                            // Only the overview trims. A single-category page (type != 0) shows
                            // every result.
                            val list = data.toMutableList()
                            if (type == 0) {
                                removeDuplicates(list)
                            }
                            mSearchResultAdapter.setList(list)

                        }
                    }
                })
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // A key passed in arguments, as the ll_more path does, fills the box with the cursor at
        // the end and searches at once.
        if (key.isNotEmpty()) {
            mDatabind.editText.setText(key)
            mDatabind.editText.setSelection(key.length)
            search(key)
        }
    }

    private var messagePageFinishObserver: Observer<Boolean>? = null
    override fun createObserver() {
        // Registered with observeForever, so this fires even while the fragment is stopped. It
        // must be removed in onDestroy.
        messagePageFinishObserver = Observer {
            if (it) {
                // chatOpenTimes is reset to 0 before finishing.
                appViewModel.chatOpenTimes.postValue(0)
                finish()
                // Reset the flag to false after finishing, so the flag stays set only until one
                // observer has handled it.
                appViewModel.messagePageFinish.value = false
            }
        }
        // observeForever is not tied to a lifecycle. The observer reference is kept so onDestroy
        // can remove this exact instance.
        appViewModel.messagePageFinish.observeForever(messagePageFinishObserver!!)
    }

    private fun startChatActivityByChatInfo(chatInfo: ChatInfo) {
        val param = Bundle()
        param.putInt("chatType", chatInfo.type)
        param.putString("chatId", chatInfo.id)
        param.putString("chatName", chatInfo.chatName)
        // Draft fields are added only when a draft exists. A reader of the bundle must treat them
        // as optional.
        if (chatInfo.draft != null) {
            param.putString("draftText", chatInfo.draft.draftText)
            param.putLong("draftTime", chatInfo.draft.draftTime)
        }
        param.putBoolean("isTopChat", chatInfo.isTopChat)
        // locateMessage is added only when both it and its timMessage are present.
        if (chatInfo.locateMessage != null && chatInfo.locateMessage.timMessage != null) {
            param.putSerializable("locateMessage", chatInfo.locateMessage.timMessage as Serializable)
        }
        if (TUISearchUtils.isGroupChat(chatInfo.type)) {
            param.putString("groupType", chatInfo.groupType)
        }
        param.putBoolean("isNoDisturb", chatInfo.isNoDisturb)
        if (TUISearchUtils.isGroupChat(chatInfo.type)) {
            // Only the group path switches to the UI thread, since this can be called from a
            // generateChatInfo callback. If the fragment has no activity by then, nothing opens.
            activity?.runOnUiThread {
                startContainerActivity(
                    GroupChatFragment::class.java.canonicalName,
                    param
                )
            }
        } else {
            // One-to-one chats open through TUICore by activity name rather than through the
            // container.
            TUICore.startActivity("TUIC2CChatActivity", param)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messagePageFinishObserver?.let {
            appViewModel.messagePageFinish.removeObserver(it)
        }
    }

}
