/*
 * Searches the message history of one conversation and lists the matching messages. It opens in
 * one of two modes, chosen by the "groupId" argument. When that argument is empty, a
 * SearchDataBean and keyword from an earlier search fill the header and the search runs at once.
 * Otherwise the "friendInfo" or "groupInfo" argument picks a one-to-one or group chat, the header
 * is hidden and file/media shortcuts are shown. initData sets groupId, isSingleSearch, friendInfo,
 * groupInfo and imUserId, which search(), the header click and ProxyClick all read.
 */
package com.android.twines.ui.fragment.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initEditText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentMessageSearchRecordBinding
import com.android.twines.ui.adapter.message.SearchResultRecordAdapter
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageSearchRecordFragment : BaseFragment<MessageViewModel, FragmentMessageSearchRecordBinding>() {
    /**
     * Starts empty; its text field holds the keyword of the results on screen, and the search box
     * compares against it to skip repeat searches.
     */
    private val mSearchResultRecordAdapter by lazy {
        SearchResultRecordAdapter(ArrayList())
    }
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    var friendInfo: FriendInfoBean? = null
    /**
     * Peer user ID for one-to-one chats, taken from friendInfo in either mode; it stays "" when
     * the friend is not in appViewModel.friendMap.
     */
    var imUserId: String? = ""
    /**
     * Set from arguments in initData, "" in global-search mode, then replaced by
     * searchDataBean.groupID on the first search; reading it before initData sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupId: String
    private var keyword: String = ""
    /**
     * Chooses which branch the header row click takes: one-to-one (friend lookup) or group
     * (groupId).
     */
    private var isSingleSearch: Boolean = true
    var groupInfo: SGroupInfoBean? = null
    /**
     * Only assigned when the "groupId" argument is empty, and search() only reads it in that case.
     */
    private lateinit var searchDataBean: SearchDataBean

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.searchTitleRoot.initEditText(JsonResUtil.getString("search")) {
            finish()
        }
        // Trimmed text is searched only if non-empty and different from the adapter's current
        // keyword, so submitting the same query again does nothing.
        mDatabind.editText.initSearch(activity, false) {
            val key = it.trim().toString()
            if (key.isNotEmpty() && key != mSearchResultRecordAdapter.text) {
                search(key)
            }
        }
        val watcher: TextWatcher =  object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clear icon shows only for non-blank text, so typing "   " keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    mDatabind.ivClean.visibility = if (this.trim().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        kotlin.with(mDatabind.editText) {
            addTextChangedListener(watcher)
        }
        mDatabind.ivClean.setOnClickListener {
            mDatabind.editText.setText("")
        }
       // Wraps the list in a load-state view so search() can switch between empty and success
       // states; the retry callback is empty.
       loadsir = mDatabind.recyclerView.loadServiceInit {

        }
        // Opens the conversation shown in the header, without going through the search results.
        mDatabind.rlItem.setOnClickListener {
            if (isSingleSearch) {
                // Looks the friend up again by imUserId rather than using the friendInfo field; if
                // no friend is found, the click does nothing.
                val friendInfo = appViewModel.friendMap[imUserId]
                if (friendInfo != null) {
                    // A locally stored private-chat group for this user lets the chat open without
                    // a network call; without one, the group is fetched through ContactUtils
                    // below.
                    val groupsBean = GroupsDbController.getInstance().searchByUserId(friendInfo.getImUserId())
                    if (groupsBean != null) {
                        val conversationBean = ConversationManager.getInstance().getConversation(groupsBean.getGroupId())
                        // A missing conversation is created first and the chat opens in the
                        // creation callback; an existing one is refreshed in the list and opened
                        // directly.
                        if (conversationBean == null) {
                            ConversationManager.getInstance().createConversation(groupsBean.getGroupId(), groupsBean.getGroupName(),
                                groupsBean.getGroupAvatar(), groupsBean.getGroupType(), groupsBean.getUserId(), null) {
                                startChatActivity(groupsBean.getGroupId(), 2, groupsBean.getGroupType(), groupsBean.getGroupName(), "Public",
                                    friendInfo.isNoDisturb
                                )
                            }
                        } else {
                            ConversationManager.getInstance().refreshConversationList(conversationBean, false)
                            startChatActivity(groupsBean.getGroupId(), 2, groupsBean.getGroupType(), groupsBean.getGroupName(), "Public",
                                friendInfo.isNoDisturb)
                        }
                    } else {
                        showLoading("")
                        // Loading stays visible until the listener answers; a null result shows
                        // the E35 message, and onError only hides the loading.
                        ContactUtils.getSingleChat(imUserId, object : ContactUtils.OnSingleChatListener {
                            override fun onSingleChatListener(bean: GroupInfoBean?) {
                                dismissLoading()
                                if (bean != null) {
                                    startChatActivity(bean.getGroupId(), 2, bean.getGroupType(), mDatabind.name.text.toString(), "Public",
                                        friendInfo.isNoDisturb)
                                } else {
                                    ToastUtil.showToast(JsonResUtil.getString("E35"))
                                }
                            }

                            override fun onError() {
                                dismissLoading()
                            }
                        })
                    }
                }
            } else {
                val conversationBean = ConversationManager.getInstance().getConversation(groupId)
                if (conversationBean == null) {
                    // When groupInfo is null, the name falls back to the header text and the group
                    // type to 1.
                    ConversationManager.getInstance().createConversation(groupId, groupInfo?.getGroupName() ?: mDatabind.name.text.toString(),
                        groupInfo?.getGroupAvatar(), groupInfo?.getGroupType() ?: 1, "", null) {
                        startChatActivity(groupId, 2, it.getCustomGroupType(), groupInfo?.getGroupName(), "Public",
                            groupInfo?.getIsNoDisturb() ?: false)
                    }
                } else {
                    startChatActivity(groupId, 2, conversationBean.getCustomGroupType(), groupInfo?.getGroupName(), "Public",
                        groupInfo?.getIsNoDisturb() ?: false)
                }
            }
        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mSearchResultRecordAdapter
        // generateChatInfo turns the tapped search hit into a ChatInfo, which then opens the chat.
        mSearchResultRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = mSearchResultRecordAdapter.getItem(position)
            requestMessageViewModel.generateChatInfo(item) {
                startChatActivityByChatInfo(it)
            }
        }

        // Any drag or fling, that is any state other than idle, hides a visible soft keyboard.
        mDatabind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                activity?.apply {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE && KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(mDatabind.editText)
                    }
                }

            }

        })
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // An empty string here selects global-search mode; a non-empty ID selects the
            // chat-settings mode in the else branch.
            groupId = it.getString("groupId", "")
            val groupType = it.getInt("groupType", 0)
            mSearchResultRecordAdapter.setGroupType(groupType)
            if (groupId.isEmpty()) {
                mDatabind.rlFunction.visibility = View.GONE
                // The cast throws if "data" is missing or is not a SearchDataBean.
                searchDataBean = it.get("data") as SearchDataBean
                keyword = it.getString("keyword", "")
                mDatabind.editText.setText(keyword)
                if (searchDataBean.customGroupType == 0) {
                    //单聊
                    isSingleSearch = true
                    // Shows the friend's alias when set, otherwise the nickname; an unknown friend
                    // falls back to the search result title.
                    friendInfo = appViewModel.friendMap[searchDataBean.userID]
                    if (friendInfo != null) {
                        imUserId = friendInfo!!.getImUserId()
                        if (!TextUtils.isEmpty(friendInfo!!.userAlias)) {
                            mDatabind.name.text = friendInfo!!.userAlias
                        } else {
                            mDatabind.name.text = friendInfo!!.nickName
                        }
                        mDatabind.ivAvatar.setImageHeaderUrl(friendInfo!!.avatar)
                    } else {
                        mDatabind.name.text = searchDataBean.title
                    }
                } else {
                    isSingleSearch = false
                    // The cached group entry from groupListMap is changed in place, so its name
                    // becomes the search result title.
                    groupInfo = appViewModel.groupListMap[searchDataBean.groupID]
                    if (groupInfo != null) {
                        groupInfo!!.setGroupName(searchDataBean.title)
                    }
                    mDatabind.name.text = searchDataBean.title
                    mDatabind.ivAvatar.setImageHeaderUrl(searchDataBean.iconPath)
                }
                // Runs even when keyword is empty, unlike the search-box path.
                search(keyword)
            } else {
                // The presence of the "friendInfo" key picks the mode; the `!!` throws if the
                // stored value is null.
                isSingleSearch = it.containsKey("friendInfo")
                if (isSingleSearch) {
                    friendInfo = it.getParcelable<Parcelable>("friendInfo")!! as FriendInfoBean
                    mDatabind.llHeader.visibility = View.GONE
                    mDatabind.rlFunction.visibility = View.VISIBLE
                    imUserId = friendInfo?.getImUserId()
                } else {
                    groupInfo = it.getParcelable<Parcelable>("groupInfo")!! as SGroupInfoBean
                    mDatabind.llHeader.visibility = View.GONE
                    mDatabind.rlFunction.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The conversation ID comes from groupId when it is non-empty, otherwise from
     * searchDataBean.conversationID. For example, if opened with groupId "" and the bean holds
     * conversationID C and groupID G, the search targets C and groupId becomes G. Later searches
     * then find groupId non-empty and pass G as the conversation ID.
     */
    fun search(keyword: String) {
        val conversationId = if (groupId.isNotEmpty()) groupId else searchDataBean.conversationID
        groupId = if (groupId.isNotEmpty()) groupId else searchDataBean.groupID
        showLoading("")
        // The search starts on the IO dispatcher. The success handler posts its work to the main
        // looper because it touches views and the adapter.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            requestMessageViewModel.searchMessage(listOf(keyword), listOf(0, 2), conversationId, 0, object : IUIKitCallback<List<SearchDataBean>> {

                override fun onSuccess(data: List<SearchDataBean>?) {
                    Handler(Looper.getMainLooper()).post {
                        dismissLoading()
                        mDatabind.rlFunction.visibility = View.GONE
                        // Null or empty results show the empty state and any other result shows
                        // the list. In both cases the adapter gets the new keyword and its list is
                        // replaced.
                        if (data == null || data.isEmpty()) {
                            loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                        } else {
                            loadsir.showSuccess()

                        }
                            mSearchResultRecordAdapter.text = keyword
                            mSearchResultRecordAdapter.setNewInstance(data?.toMutableList())
                            mSearchResultRecordAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    dismissLoading()
                    LogUtils.e( "===","onError" + errMsg)
                }
            })
        }


    }

    /**
     * Bound to the layout through mDatabind.click; both actions pass the current groupId to a
     * container activity hosting the chosen fragment.
     */
    inner class ProxyClick {
        fun searchFile() {
            val bundle = Bundle().apply {
                putString("groupId", groupId)
            }
            startContainerActivity(
                MessageSearchFileFragment::class.java.canonicalName ?: "",
                bundle
            )
        }

        fun searchImageAndVideo() {
            val bundle = Bundle().apply {
                putString("groupId", groupId)
            }
            startContainerActivity(
                MessageSearchImageAndVideoFragment::class.java.canonicalName ?: "",
                bundle
            )
        }
    }

    /**
     * Builds the chat arguments on the UI thread and does nothing when the fragment has no
     * activity. Draft fields and locateMessage are added only when present. groupType is added
     * only for group chats.
     */
    private fun startChatActivityByChatInfo(chatInfo: ChatInfo) {
        activity?.run {
            runOnUiThread {
                Bundle().apply {
                    putInt("chatType", chatInfo.type)
                    putString("chatId", chatInfo.id)
                    putString("chatName", chatInfo.chatName)
                    if (chatInfo.draft != null) {
                        putString("draftText", chatInfo.draft.draftText)
                        putLong("draftTime", chatInfo.draft.draftTime)
                    }
                    putBoolean("isTopChat", chatInfo.isTopChat)
                    if (null != chatInfo.locateMessage && null != chatInfo.locateMessage.timMessage) {
                        putSerializable(
                            "locateMessage",
                            chatInfo.locateMessage.timMessage
                        )
                    }
                    if (TUISearchUtils.isGroupChat(chatInfo.type)) {
                        putString("groupType", chatInfo.groupType)
                    }
                    putBoolean("isNoDisturb", chatInfo.isNoDisturb)

                    // Group chats open GroupChatFragment in a container activity; every other type
                    // goes to TUIC2CChatActivity through TUICore.
                    if (TUISearchUtils.isGroupChat(chatInfo.type)) {
                        startContainerActivity(GroupChatFragment::class.java.canonicalName?: "", this)
                    } else {
                        TUICore.startActivity("TUIC2CChatActivity", this)
                    }
                }
            }
        }
    }

}
