/*
 * Shows the signed-in user's blacklist with an alphabetical index bar, and lets each entry be
 * removed. Cached rows from BlacklistDbController are shown first, then a server request replaces
 * both the list and the cache. setAdapterData is where the adapter, the index bar, the empty or
 * success state and appViewModel.blacklistMap get updated together. A delete tap is tracked in
 * pendingDeletes until its result arrives. That result then removes the row, the map entry and the
 * cached record, and sends sync and chat notifications.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.BlacklistDbController
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.init
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.util.DataItemDecoration
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentBlackListBinding
import com.android.twines.ui.adapter.friend.BlacklistAdapter
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.entitys.GroupInfoBean
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

class BlacklistFragment : BaseFragment<FriendViewModel, FragmentBlackListBinding>() {
    /**
     * Assigned in initView, so it must not be used by any path that can run before initView.
     */
    private lateinit var loadsir: LoadService<Any>

    private val blacklistAdapter: BlacklistAdapter by lazy {
        BlacklistAdapter()
    }

    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()

    /**
     * This single instance is used by both the RecyclerView and the index bar, so jumping to a
     * letter scrolls the same list that is displayed.
     */
    private val mManager by lazy { CustomLinearLayoutManager(context) }

    /**
     * Keyed by the adapter position that was tapped, and holds each row whose delete request has
     * not yet returned success or failure.
     */
    private val pendingDeletes = hashMapOf<Int, BlacklistBean>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("steady_blacklist"))
        // The reload callback is empty, so a retry from this default state does nothing; the error
        // state set in createObserver supplies its own retry.
        loadsir = mDatabind.rvFriends.loadServiceInit {

        }
        initAdapter()
    }

    override fun initData() {
        super.initData()
        // The cached list is shown only if it has rows, so an empty cache leaves the loading state
        // in place until the network result arrives.
        val blacklist =  BlacklistDbController.get().searchAll()
        if (blacklist.size>0){
            setAdapterData(blacklist)
        }
        requestFriendsViewModel.getBlacklist()
    }

    /**
     * 初始化列表、索引栏和删除按钮点击
     */
    private fun initAdapter() {
        mDatabind.rvFriends.init(mManager,blacklistAdapter)
        mDatabind.rvFriends.addItemDecoration(DataItemDecoration(context, 1))
        mDatabind.contactIndexBar.setNeedRealIndex(true)//设置需要真实的索引
        mDatabind.contactIndexBar.setLayoutManager(mManager)
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition() //获取第一个完全可见的position
                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // so both checks keep the index lookup in range.
                if (blacklistAdapter.data.size > 0 && firstVisiblePosition > -1) {
                    // For example, if row 3 is the first fully visible row, its baseIndexTag
                    // becomes the highlighted letter on the index bar.
                    val baseIndexPinyinBean = blacklistAdapter.data[firstVisiblePosition] as BlacklistBean
                    mDatabind.contactIndexBar.setSelectText(baseIndexPinyinBean.baseIndexTag) //更新显示的字母
                }
            }
        })
        blacklistAdapter.addChildClickViewIds(R.id.btn_delete)
        // The position sent with the request comes back in deleteBlacklistResult, where it locates
        // the pending item whose row is removed.
        blacklistAdapter.setOnItemChildClickListener { _, _, position ->
            if (pendingDeletes.containsKey(position)) return@setOnItemChildClickListener
            val friend = blacklistAdapter.data[position]
            val userId = (friend as BlacklistBean).userId
            pendingDeletes[position] = friend
            requestFriendsViewModel.deleteBlacklist(userId,position)
        }
    }

    /**
     * Every list change goes through here, so the empty or success state, the index bar's data and
     * blacklistMap always match what the adapter shows.
     */
    private fun setAdapterData(blacklistBean: List<BlacklistBean>){
        if (blacklistBean.isEmpty()) {
            mDatabind.contactIndexBar.visibility = View.GONE
            loadsir.showEmpty("no_data.png",JsonResUtil.getString("no_data"))
        } else {
            mDatabind.contactIndexBar.visibility = View.VISIBLE
            loadsir.showSuccess()
        }
        // This runs before setList, while blacklistAdapter.data still holds the old rows.
        for (n in blacklistAdapter.data){
            appViewModel.blacklistMap.remove(n.userId)
        }
        mDatabind.contactIndexBar.setSourceDatas(blacklistBean).invalidate()
        blacklistAdapter.setList(blacklistBean)
        // Entries of the previous list are removed from blacklistMap above and the new ones added here.
        for (n in blacklistBean){
            // For example, with an old list {A, B} and a new list {B, C}, the map ends up holding
            // only B and C.
            appViewModel.blacklistMap[n.userId] = n
        }

    }

    /**
     * 观察者回调
     */
    override fun createObserver() {
        // Observed with viewLifecycleOwner, so results are not delivered after the fragment's view
        // is destroyed.
        requestFriendsViewModel.blacklistBeanResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                if (it.isEmpty()) {
                    mDatabind.contactIndexBar.visibility = View.GONE
                    loadsir.showEmpty()
                    // The cache is cleared on both branches, so an empty server answer also
                    // empties the stored blacklist before the empty state is applied.
                    BlacklistDbController.get().removeAll()
                    setAdapterData(it)
                } else {
                    loadsir.showSuccess()
                    BlacklistDbController.get().removeAll()
                    // The whole cache is replaced rather than merged, which drops any local row
                    // the server no longer returns.
                    BlacklistDbController.get().insertOrReplaceInTx(it)
                    setAdapterData(it)
                }
            }, {
                mDatabind.contactIndexBar.visibility = View.GONE
                showToast(it)
                // If cached rows are already shown, a failed refresh only shows a toast; the retry
                // screen appears only when nothing is displayed.
                if (blacklistAdapter.data.size == 0){
                    loadsir.showError {
                        requestFriendsViewModel.getBlacklist()
                    }
                }
            })
        })

        // On failure, the matching pending entry is released so the same row can be tapped again.
        requestFriendsViewModel.deleteBlacklistResult.observe(this, { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, _ ->

            }, { msg, requestAttachedParameters ->
                (requestAttachedParameters as? Int)?.let { pendingDeletes.remove(it) }
                showToast(msg)
            }, {

            }, { _, requestAttachedParameters ->
                // The item is taken from the pending deletes, and its row is found by userId.
                val item = pendingDeletes.remove(requestAttachedParameters as Int) ?: return@parseStateAndRequestAttachedParameters
                // The row is located by userId rather than by the tapped position, and a missing
                // row is skipped by the check below.
                val position = blacklistAdapter.data.indexOfFirst { it.userId == item.userId }
                SyncManager.syncDeleteAndBlockFriendChangeMessage(item.userId,3,item.imUserId)
                // The cancel-black notice is sent only when an existing single chat with that user
                // is found; the error callback does nothing.
                ContactUtils.getSingleChatNoCreateConversation(item.imUserId,object : ContactUtils.OnSingleChatListener{
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        if (bean!=null){
                            CustomContentManager.sendCustomContentMessage(bean.groupId,null,FriendStatusType.CANCEL_BLACK_BY_FRIEND.type)
                        }
                    }

                    override fun onError() {
                    }
                })
                if (position >= 0) {
                    blacklistAdapter.data.removeAt(position)
                }
                // Passing the edited list back through setList refreshes the displayed rows.
                blacklistAdapter.setList(blacklistAdapter.data)
                appViewModel.blacklistMap.remove(item.userId)
                val blacklistDbController = BlacklistDbController.get()
                // Removing the record from the cache keeps the next initData or sync reload from
                // showing this user again.
                blacklistDbController.remove(item.userId)
                if (blacklistAdapter.data.size == 0) {
                    mDatabind.contactIndexBar.visibility = View.GONE
                    loadsir.showEmpty()
                }
            })
        })

        eventViewModel.syncFriendSetChange.observe(this,{
            // Posting to the main looper ensures the database read and the UI update below run on
            // the main thread.
            Handler(Looper.getMainLooper()).post(Runnable {
                when (it.type) {
                    // Only change types 0 and 1 reload the list from the cache; any other type is
                    // ignored here.
                    0, 1->{
                        val blacklist =  BlacklistDbController.get().searchAll()
                        setAdapterData(blacklist)
                    }
                }
            })
        })
    }
}
