/*
 * Shows a paged list of group invitations and lets the user open an invitation's details, agree to
 * it or delete it. A refresh, started automatically in initData, resets the page to 0 and requests
 * the list. The list observer then replaces or appends rows and switches the load state to empty,
 * success or error. Each row action goes through RequestFriendApplicationViewModel with the row's
 * position or bean attached, and the matching observer reads that back to update or remove the
 * row. initView must run before initData, because the refresh listener, loadsir and adapter are
 * set up there.
 */
package com.android.twines.ui.fragment.friend

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showInviteGroupMemberApplyDialog
import com.android.twines.app.ext.showToast
import com.android.twines.databinding.FragmentInvitGroupMemberBinding
import com.android.twines.ui.adapter.friend.GroupInviteManageAdapter
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.GroupInviteManageViewModel
import com.base.baselib.utils.JsonResUtil
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

/**
 * 邀请通知
 */
class GroupInviteManageFragment : BaseFragment<GroupInviteManageViewModel, FragmentInvitGroupMemberBinding>(), OnRefreshListener {
    /**
     * 当前页码数
     */
    private var pageIndex = 0

    /**
     * Set in initView; the list observer and the retry callback read it, so it must exist before
     * the first refresh result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    private val groupInviteManageAdapter: GroupInviteManageAdapter by lazy { GroupInviteManageAdapter() }

    private val requestFriendApplicationViewModel by viewModels<RequestFriendApplicationViewModel>()

    //请求分页大小
    private var limit = 20

    override fun initView(savedInstanceState: Bundle?) {
        // Lets this fragment's loading UI follow the request view model's calls.
        addLoadingObserve(requestFriendApplicationViewModel)
        mDatabind.refreshLayout.setOnRefreshListener(this)

        //初始化toolbar
        mDatabind.titleLayout.titleLayout.initClose(activity as Activity, JsonResUtil.getString("group_notice"))

        //初始化recyclerview
        loadsir = mDatabind.rvList.loadServiceInit {}

        initAdapter()
    }

    override fun initData() {
        super.initData()
        // Fires onRefresh, which makes the first page request; nothing else loads the list at
        // startup.
        mDatabind.refreshLayout.autoRefresh()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initAdapter() {
        //初始化列表
        mDatabind.rvList.init(LinearLayoutManager(context), groupInviteManageAdapter)

        //点击事件
        groupInviteManageAdapter.addChildClickViewIds(R.id.btn_delete, R.id.layout_content, R.id.img_agreed)
        // position is the adapter index at click time; agree and delete pass it along so their
        // observers can find the same row.
        groupInviteManageAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = groupInviteManageAdapter.getItem(position)
            when (view.id) {
                // Delete is not blocked by an open swipe row, unlike the other two targets,
                // because the delete button sits inside the revealed area.
                R.id.btn_delete -> requestFriendApplicationViewModel.deleteInviteGroupMember(bean.groupNo, position)
                R.id.layout_content -> {
                    // While any row is swiped open, a tap on a row only closes those rows and is
                    // consumed, so no details request is sent.
                    if (groupInviteManageAdapter.getSwipeRevealLayoutOpenedConversationIdsSize() > 0) {
                        groupInviteManageAdapter.clearSwipeRevealLayoutOpenedConversationIds()
                        return@setOnItemChildClickListener
                    }
                    bean.let {
                        // Details are fetched only for invitations not yet handled; tapping a
                        // handled row does nothing.
                        if (!it.isProcess) {
                            requestFriendApplicationViewModel.getJoinGroupMembersDetail(bean.groupNo, it)
                        }
                    }
                }

                R.id.img_agreed -> {
                    //有删除按钮打开，优先关闭删除按钮
                    if (groupInviteManageAdapter.getSwipeRevealLayoutOpenedConversationIdsSize() > 0) {
                        groupInviteManageAdapter.clearSwipeRevealLayoutOpenedConversationIds()
                        return@setOnItemChildClickListener
                    }
                    requestFriendApplicationViewModel.agreeInviteGroupMember(bean.groupNo, position)

                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        //群邀请列表
        requestFriendApplicationViewModel.inviteGroupMemberInfoResult.observe(this) {
            parseState(it, {
                // Page 0 replaces the adapter contents; later pages append. An empty result leaves
                // the rows as they are in both cases.
                if (pageIndex == 0) {
                    //关闭加载
                    mDatabind.refreshLayout.finishRefresh()
                    if (it.list.isNotEmpty()) groupInviteManageAdapter.setList(it.list)
                } else {
                    if (it.list.isNotEmpty()) groupInviteManageAdapter.addData(it.list)
                }

                // The empty view is shown only when the first page comes back empty; an empty
                // later page still shows success.
                if (pageIndex == 0 && it.list.isEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
            }, {
                showToast(it)
                mDatabind.refreshLayout.finishRefresh()
                // Retry reuses the current pageIndex and limit, so it repeats the exact page that
                // failed.
                loadsir.showError {
                    //请求失败再次请求
                    requestFriendApplicationViewModel.getInviteGroupMemberList(pageIndex, limit)
                }
            })
        }

        requestFriendApplicationViewModel.joinGroupMembersDetailResult.observe(this) {
            parseStateAndRequestAttachedParameters(it, { inviteGroupMemberInfo, invitationInfoBean ->
                val inviteInfoBean = invitationInfoBean as InviteInfoBean
                showInviteGroupMemberApplyDialog(
                    inviteInfoBean.createUserId, inviteInfoBean.createSteadyId, inviteInfoBean.createIMUserId,
                    inviteInfoBean.avatar, inviteInfoBean.createName, inviteInfoBean.applyReason, inviteGroupMemberInfo) {
                    // The row index is looked up again at confirm time, since rows may have moved
                    // or been removed while the dialog was open.
                    requestFriendApplicationViewModel.agreeInviteGroupMember(inviteInfoBean.groupNo, groupInviteManageAdapter.getItemPosition(inviteInfoBean))
                }
            }, { it, _ ->
                showToast(it)
            })
        }
       // 确认加入群聊
        requestFriendApplicationViewModel.agreeInviteGroupMemberResult.observe(this) {
            parseStateAndRequestAttachedParameters(
                it,
                { data, position ->
                    val bean = groupInviteManageAdapter.getItem(position as Int)
                    // Marks the row handled even when the server reports another processor; this
                    // also stops the details dialog from opening for it again.
                    bean.isProcess = true
                    // If the invitation was already handled, the server's processor is shown;
                    // otherwise the current user is recorded as the processor, and the names are
                    // left unchanged when no user info is loaded.
                    if (data.applicationProcessed) {
                        bean.processName = data.processName
                        bean.processIMUserId = data.processIMUserId
                    } else {
                        val userInfo = appViewModel.userInfo.value
                        if (userInfo != null) {
                            bean.processName = userInfo.nickName
                            bean.processIMUserId = userInfo.imUserId
                        }
                    }

                    // Redraws only this row so its handled state appears.
                    groupInviteManageAdapter.notifyItemChanged(position)
                },
                { e, _ ->
                    showToast(e)
                }
            )
        }

        //删除申请
        requestFriendApplicationViewModel.deleteInviteGroupMember.observe(this) {
            parseStateAndRequestAttachedParameters(
                it,
                { _, _ ->
                },
                { e, _ ->
                    showToast(e)
                },
                {
                },
                { _, position ->
                    groupInviteManageAdapter.removeAt(position as Int)
                })
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新重新加载数据
        pageIndex = 0
        // The refresh layout is closed in both the success and the error branch of the list
        // observer.
        requestFriendApplicationViewModel.getInviteGroupMemberList(pageIndex, limit)
    }
}
