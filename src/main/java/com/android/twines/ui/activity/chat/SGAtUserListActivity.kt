/*
 * Shows the members of one group as an alphabet-indexed, searchable list so the user can pick one
 * person, or everyone, to mention, and hands the choice back to the caller as an activity result.
 * Members are shown first from the local database through setData(), and then the network request
 * started in initView refreshes them through createObserver, which also rewrites the stored rows.
 * groupUserList holds the full list without the current user. The search listener filters it and
 * switches the adapter, header row and index bar between the full view and the filtered view.
 */
package com.android.twines.ui.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.init
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.util.DataItemDecoration1
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.FragmentAtUserListBinding
import com.android.twines.ui.adapter.chat.AtUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.AtUserListViewModel
import com.base.baselib.utils.JsonResUtil
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.yz.fastimage.FastImageView
import java.io.Serializable
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SGAtUserListActivity : BaseActivity<AtUserListViewModel, FragmentAtUserListBinding>() {

    private val mAdapter: AtUserAdapter by lazy { AtUserAdapter() }
    private val mManager: CustomLinearLayoutManager by lazy { CustomLinearLayoutManager(this) }


    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    /**
     * Full member list that is shown when the search box is empty. Search results are built from
     * it and are never written back into it.
     */
    private val groupUserList: MutableList<SGroupUserInfoBean> = mutableListOf()
    private lateinit var headerView: View
    private lateinit var loadsir: LoadService<Any>
    private lateinit var itemDecoration: DataItemDecoration1

    private var groupId: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        mDatabind.click = ProxyClick()
        intent?.let {
            // A missing group_id extra becomes the text "null" here, not an empty string, because
            // toString() is called on the nullable result.
            groupId = it.getStringExtra("group_id").toString()
            // The request starts before loadsir and the adapter exist, and its result comes back
            // later through createObserver.
            requestGroupViewModel.getGroupUser(mutableListOf(groupId))
        }

        // Must be set before initAdapter(), because setData() calls
        // loadsir.showEmpty()/showSuccess().
        loadsir = mDatabind.rvFriends.loadServiceInit { }
        initAdapter()



        mDatabind.editText.afterTextChange { str ->//取消或者清空搜索条件
            mAdapter.setSearchKey(str)
            // The decoration draws a header only while no search is active, so it matches whether
            // the adapter holds the header row.
            itemDecoration.setHasHeader(str.isEmpty())
            if (str.isEmpty()) {
                // Clearing the search restores the full list, the header row and the index bar. An
                // empty group still shows the no-data page with the index bar hidden.
                if (groupUserList.isEmpty()) {
                    mDatabind.rlIndexBar.visibility = View.GONE
                    loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                } else {
                    mDatabind.rlIndexBar.visibility = View.VISIBLE
                    loadsir.showSuccess()

                }
                mDatabind.contactIndexBar
                    .setSourceDatas(groupUserList)
                    .invalidate()
                mAdapter.setList(groupUserList)
                mAdapter.addHeaderView(headerView)
                return@afterTextChange
            }



            // While a search is active the header row and the index bar are hidden, so the
            // filtered rows stand alone.
            mAdapter.removeHeaderView(headerView)
            mDatabind.rlIndexBar.visibility = View.GONE
            //获取到当前搜索的结果
            val listSearch: MutableList<SGroupUserInfoBean> = mutableListOf()
            groupUserList.forEach {
                // A member who is a friend matches on alias or nickname, and anyone else matches
                // on nickname only. For example, the search "an" finds a friend aliased "Dan" even
                // if their nickname is "Bob". The match is case-sensitive.
                val beanFriend = appViewModel.friendMap[it.imUserId]
                if (beanFriend != null) {
                    if (beanFriend.userAlias.contains(str)) {
                        listSearch.add(it)
                    } else if (it.nickName.contains(str)) {
                        listSearch.add(it)
                    }
                } else {
                    if (it.nickName.contains(str)) {
                        listSearch.add(it)
                    }
                }
            }


            if (listSearch.isEmpty()) {
                loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
            } else {
                loadsir.showSuccess()
            }

            // The index bar is rebuilt from the filtered list even though it is hidden, so its
            // letters stay in step with the adapter data.
            mDatabind.contactIndexBar
                .setSourceDatas(listSearch)
                .invalidate()
            mAdapter.setList(listSearch)
        }
    }

    private fun initAdapter(): Unit = mDatabind.rvFriends.run {
        //初始化 RecyclerView
        init(mManager, mAdapter)
        // Created here and kept in a field so the search listener can switch its header flag
        // later.
        itemDecoration = DataItemDecoration1(this@SGAtUserListActivity, FriendFragmentType.CREATE_GROUP.type)
        addItemDecoration(itemDecoration)
        (mDatabind.rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //设置右侧SideBar触摸监听
        mDatabind.contactIndexBar
            .setNeedRealIndex(true) //索引是否显示字母
            .setLayoutManager(mManager)
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Subtracting the header count turns an adapter position into a data index. With
                // the header present, adapter position 1 becomes index 0. While the header itself
                // is the first fully visible row, the result is -1 and is skipped.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition() - mAdapter.headerLayoutCount
                if (mAdapter.data.size > 0 && position >= 0 && position < mAdapter.data.size) {
                    val bean: SGroupUserInfoBean = mAdapter.data[position]
                    mDatabind.contactIndexBar.setSelectText(bean.baseIndexTag)
                }
            }
        })



        //  条目点击事件 - 返回选中的成员
        mAdapter.setOnItemClickListener { _, _, position ->
            val i = Intent()
            val it = mAdapter.data[position]
            val list = ArrayList<String>()
            list.add(it.imUserId)
            val list1 = ArrayList<String>()
            list1.add(it.nickName)
            // The selected id is sent both as the Serializable "list" extra and as
            // "user_id_select". putExtras copies the caller's own extras into the result, and
            // result code 3 is returned.
            i.putExtra("list", list as Serializable)
            i.putStringArrayListExtra("user_namecard_select", list1)
            i.putStringArrayListExtra("user_id_select", list)
            i.putExtras(intent)
            setResult(3, i)
            finish()
        }
        // Cached rows are shown at once. This runs before initHeaderView, so the header is not yet
        // inflated, which is why setData checks it.
        setData(SGroupUserDbController.get().searchByGroupId(groupId))
        initHeaderView()
        mAdapter.addHeaderView(headerView)
    }

    private fun setData(list: List<SGroupUserInfoBean>) {
        groupUserList.clear()
        groupUserList.addAll(list)
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            for (bean in groupUserList) {
                if (bean.imUserId == userInfo.imUserId) {
                    // Breaking right after the removal stops the for loop from iterating a list it
                    // has just changed. Only the first matching entry is removed.
                    groupUserList.remove(bean)
                    break
                }
            }
        }
        mDatabind.contactIndexBar
            .setSourceDatas(groupUserList)
            .invalidate()
        mAdapter.setList(groupUserList)
        // The header row's label shows the member count, for example "(12)" after the current user
        // is left out.
        if (::headerView.isInitialized) headerView.findViewById<TextView>(R.id.tv_name).text =
            JsonResUtil.getString("at_all_user") + "(" + groupUserList.size + ")"
        // Unlike the search path, this empty page is shown without the search_no_data message.
        if (groupUserList.size == 0) {
            mDatabind.rlIndexBar.visibility = View.GONE
            loadsir.showEmpty()
        } else {
            mDatabind.rlIndexBar.visibility = View.VISIBLE
            loadsir.showSuccess()
        }
    }


    private fun initHeaderView() {
        headerView = layoutInflater.inflate(R.layout.adapter_at_user, null)

        headerView.findViewById<FastImageView>(R.id.img_header).setImage("group_default_avatar.png")
        // The count is set here and refreshed by later setData() calls from the network result.
        headerView.findViewById<TextView>(R.id.tv_name).text =
            JsonResUtil.getString("at_all_user") + "(" + groupUserList.size + ")"
        //  条目点击事件 - @所有人
        headerView.findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener {
            val i = Intent()
            val list = ArrayList<String>()
            // The header row returns this fixed id instead of a member's id, with the at_all_user
            // text as its name.
            list.add("__ksgImSDK_MesssageAtALL__")
            val list1 = ArrayList<String>()
            list1.add(JsonResUtil.getString("at_all_user"))
            i.putExtra("list", list as Serializable)
            i.putStringArrayListExtra("user_namecard_select", list1)
            i.putStringArrayListExtra("user_id_select", list)
            i.putExtras(intent)
            setResult(3, i)
            finish()
        }
    }

    /**
     * 观察者模式
     */
    override fun createObserver() {
        super.createObserver()

        requestGroupViewModel.getGroupUserResult.observe(this) { resultState ->
            parseState(resultState, {
                // This must run before insertOrReplaceInTx overwrites the stored rows, because it
                // compares the stored rows with the fresh list.
                val removedMembers = SGroupUserDbController.get().searchRemovedMembers(groupId, it) // 在老数据中有，但是不在新数据中的
                //更新数据库
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, false, it)
                //删除无效数据
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, true, removedMembers.toList())
                setData(it)
            }, {
                showToast(it)
                // The retry button sends the same request again, and a success then goes through
                // setData like the first load.
                loadsir.showError { requestGroupViewModel.getGroupUser(mutableListOf(groupId)) }
            })
        }

    }

    //代理点击
    inner class ProxyClick {

        /**
         * Reached from the layout through the ProxyClick instance bound in initView. It closes the
         * screen without setting a result.
         */
        fun finishActivity() {

            finish()
        }

    }

}
