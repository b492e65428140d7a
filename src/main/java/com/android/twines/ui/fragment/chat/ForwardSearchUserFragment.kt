package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initEditText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentForwardSearchUserBinding
import com.android.twines.ui.adapter.message.MultiSearchResultItem
import com.android.twines.ui.adapter.message.SearchResultAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.ForwardSearchUserViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import org.greenrobot.eventbus.EventBus

class ForwardSearchUserFragment : BaseFragment<ForwardSearchUserViewModel, FragmentForwardSearchUserBinding>() {


    private var isForward = false
    private var isMultiple = false
    private lateinit var loadsir: LoadService<Any>

    private val mSearchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(
            arrayListOf()
        )
    }

    private val requestMessageViewModel: RequestMessageViewModel by viewModels()

    private var fromFragmentName: String = ""

    /**
     * 搜索类型
     */
    private var searchType: Int = SearchType.ALL.type


    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments or no key this becomes the text "null", not an empty string.
        fromFragmentName = arguments?.getString("fromFragmentName").toString()
        isMultiple = arguments?.getBoolean("isMultiple") == true
        // Throws if the fragment has no arguments; a missing key yields 0, not SearchType.ALL.
        searchType = arguments?.getInt("searchType")!!
        isForward = arguments?.getBoolean("isForward") == true

        mDatabind.searchTitle.searchTitleRoot.initEditText(
            JsonResUtil.getString("message_search")
        ) {
            finish()
        }
        mDatabind.searchTitle.editText.filters = arrayOf(InputFilter.LengthFilter(30))
        mDatabind.searchTitle.editText.inputType = InputType.TYPE_CLASS_TEXT
        mDatabind.searchTitle.editText.initSearch(activity, true, 0) {
            val inputStr = it.trim().toString()
            mDatabind.searchTitle.ivClean.isVisible = inputStr.isNotEmpty()
            // Empty input and a keyword equal to the one already shown are skipped, so the same
            // search is not run twice.
            if (!TextUtils.isEmpty(inputStr) && inputStr != mSearchResultAdapter.text) {
                //搜索操作
                search(inputStr)
            }
        }

        mDatabind.searchTitle.ivClean.setOnClickListener {
            mDatabind.searchTitle.editText.setText("")
        }

        KeyboardUtils.showSoftInput(mDatabind.searchTitle.editText)

        loadsir = loadServiceInit(mDatabind.recyclerView) {

        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mSearchResultAdapter

        // Header rows ignore clicks; only friend and group items lead to a selection.
        mSearchResultAdapter.setOnItemClickListener { _, _, position ->
            if (!mSearchResultAdapter.getItem(position).isHeader) {
                val item = mSearchResultAdapter.getItem(position).data
                if (item is FriendInfoBean) {
                    // A friend with a locally stored chat reuses that group id; otherwise the chat
                    // is looked up through ContactUtils first.
                    val groupsBean =
                        GroupsDbController.getInstance().searchByUserId(item.imUserId)
                    if (groupsBean != null) {
                        val groupId = groupsBean.groupId
                        checkFriend(groupId, item)
                    } else {
                        showLoading("")
                        ContactUtils.getSingleChat(
                            item.imUserId,
                            object : ContactUtils.OnSingleChatListener {
                                override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                                    dismissLoading()
                                    // A null result or an error only dismisses the loading view,
                                    // and nothing is selected.
                                    if (groupInfoBean != null) {
                                        checkFriend(groupInfoBean.groupId, item)
                                    }
                                }

                                override fun onError() {
                                    dismissLoading()
                                }

                            })
                    }
                } else if (item is SGroupInfoBean) {
                    checkGroup(item)
                }
            }
        }

    }

    /**
     * 选中好友
     */
    private fun checkFriend(groupId: String, item: FriendInfoBean) {
        // The friend entry is sent with isGroup false, its chat group id, its IM user id and group
        // type 0.
        EventBus.getDefault().post(
            ChangeForwardBus(
                ForwardUserBean(
                    item.avatar,
                    item.nickName,
                    item.userAlias,
                    false, groupId,
                    item.imUserId, 0
                ),
                false,
                if (isMultiple) "" else fromFragmentName
            )
        )
        // Closes the search once the selection has been posted.
        finish()
    }

    /**
     * 选中群组或频道
     */
    private fun checkGroup(item: SGroupInfoBean) {
        // The group entry is sent with an empty alias and user id, isGroup true and its own group
        // type.
        EventBus.getDefault().post(
            ChangeForwardBus(
                ForwardUserBean(
                    item.groupAvatar,
                    item.groupName,
                    "",
                    true, item.groupId, "", item.groupType
                ), false,
                if (isMultiple) "" else fromFragmentName
            )
        )
        finish()
    }


    fun search(keyword: String) {
        requestMessageViewModel.searchFriendAndGroupAndSelfCreateChannelByKeyword(
            keyword,
            searchType,
            isForward,
            object : RequestMessageViewModel.SearchByKeywordCallBack {
                override fun callback(data: List<MultiSearchResultItem>) {
                    if (data.size == 0) {
                        // An empty result shows the no-data state.
                        loadsir.showEmpty(
                            message = JsonResUtil.getString("search_no_data")
                        )
                    } else {
                        loadsir.showSuccess()
                    }
                    // Stored so a later identical keyword is not searched again.
                    mSearchResultAdapter.text = keyword
                    mSearchResultAdapter.setNewInstance(data.toMutableList())
                    mSearchResultAdapter.notifyDataSetChanged()
                }
            })

    }


}
