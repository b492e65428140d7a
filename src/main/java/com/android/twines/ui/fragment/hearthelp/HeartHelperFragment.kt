/*
 * Shows a paged list of helpers with pull-to-refresh and load-more, and lets the user open a
 * two-person counselor group chat with one of them. initView sets up the toolbar, the adapter with
 * its empty view and the refresh listeners, and asks for the first page. createObserver handles
 * both the page results and the group-creation results. currentPage is shared state: the listeners
 * change it before each request, and the observer reads it to choose between replacing and
 * appending, and rolls it back when a load-more fails. Tapping tvGo on an item sends a
 * create-group request; a successful result is saved locally, a conversation is found or created,
 * and the chat screen opens.
 */
package com.android.twines.ui.fragment.hearthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.util.DensityUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.databinding.FragmentHeartHelperBinding
import com.android.twines.ui.adapter.hearthelp.HeartHelperAdapter
import com.android.twines.viewmodel.request.HeartHelperPageViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

class HeartHelperFragment : BaseFragment<HeartHelperPageViewModel, FragmentHeartHelperBinding>() {

    private var helperAdapter = HeartHelperAdapter()
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    /**
     * One-based page number; the value 1 tells the list observer to replace the list rather than
     * append to it.
     */
    private var currentPage = 1
    override fun toolbarMarginMode(): Boolean {
        return true
    }

    inner class ProxyClick

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.init(
            JsonResUtil.getString("heart_helper"),
            leftImageName = "navi_back_arrow_white.png",
            rightImageName = "rec_heart_helper_question.png"
        ) {
            // The block passed to init shows a help dialog whose confirm callback does nothing.
            showCommonAlertDialog(
                JsonResUtil.getString("heart_helper_dialog_title"),
                JsonResUtil.getString("heart_helper_description"),
                JsonResUtil.getString("confirm"), ""
            ) {}
        }

        mDatabind.toolbar.titleTextView.setTextColor(requireContext().getColor(R.color.text_color_FFFFFF))
        mDatabind.toolbar.rightImageView1.layoutParams.width =
            DensityUtil.dp2px(requireContext(), 16)
        mDatabind.toolbar.rightImageView1.layoutParams.height =
            DensityUtil.dp2px(requireContext(), 16)
        // The first page is requested here; its result reaches the adapter only through the
        // helperListResult observer.
        mViewModel.getRandomMatchResult(currentPage)


        var adapter = helperAdapter
        mDatabind.rvMain.adapter = adapter
        // With a null root, inflate ignores the attachToRoot flag and returns the inflated view
        // unattached, so it can be handed to the adapter as its state view.
        val emptyView: View = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_empty2, null, true)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = JsonResUtil.getString("no_data")
        adapter.stateView = emptyView
        adapter.isStateViewEnable = true

        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending.
                currentPage = 1
                mViewModel.getRandomMatchResult(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, and the failure branch lowers it
                // again. For example, from page 2 a load-more asks for page 3; if that fails,
                // currentPage returns to 2, so the next load-more asks for page 3 again.
                currentPage++
                mViewModel.getRandomMatchResult(currentPage)
            }
        })

        helperAdapter.addOnItemChildClickListener(R.id.tvGo) { adapter, view, position ->
            val data = helperAdapter.getItem(position)
            // getItem can return null, and in that case no request is sent.
            data?.let {
                val memberBean = CreateGroupReq.MemberBean(data.userId, data.imUserId)
                requestGroupViewModel.createEmotionalCounselorGroup(memberBean)
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.helperListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                if (currentPage == 1) {
                    helperAdapter.submitList(it.data)
                    mDatabind.refreshLayout.finishRefresh()

                } else {
                    // An empty later page ends load-more. currentPage stays at that page number.
                    if (it.data.isEmpty()) {
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        helperAdapter.addAll(it.data)
                        mDatabind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                showToast(it)
                // A failed first page leaves currentPage at 1, so nothing needs to be rolled back.
                if (currentPage == 1) {
                    mDatabind.refreshLayout.finishRefresh(false)
                } else {
                    currentPage--
                    mDatabind.refreshLayout.finishLoadMore(false)
                }
            })
        }

        // The request parameter attached to the result is the member the group was created with
        requestGroupViewModel.createEmotionalCounselorGroupResult.observe(this) {
            parseStateAndRequestAttachedParameters(it, { resp, req ->
                handleCreateGroupCallBack(resp, req as CreateGroupReq.MemberBean)
            }, { error, _ ->
                showToast(error)
                // For error code 157, the list is reloaded. autoRefresh triggers onRefresh, which
                // requests page 1.
                if (error.errCode == 157) {
                    mDatabind.refreshLayout.autoRefresh()
                }
            })
        }
    }

    private fun handleCreateGroupCallBack(
        resp: CreateEmotionalCounselorGroupResp,
        member: CreateGroupReq.MemberBean
    ) {
        // Without a group id, nothing is stored and no chat opens.
        if (resp.groupId.isEmpty()) return
        val sGroupInfoBean = SGroupInfoBean()
        sGroupInfoBean.groupId = resp.groupId
        sGroupInfoBean.groupType = resp.groupType
        // The group always holds exactly two members: the current user and the helper whose
        // imUserId is stored below.
        sGroupInfoBean.maxUserNumber = 2
        sGroupInfoBean.currentUserNumber = 2
        sGroupInfoBean.groupName = resp.nickName
        sGroupInfoBean.groupAvatar = resp.avatar
        sGroupInfoBean.announcement = ""
        sGroupInfoBean.imUserId = member.imUserId
        // The group row is saved locally before the conversation lookup, whether or not a
        // conversation already exists.
        SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
        val conversation = ConversationManager.getInstance().getConversation(resp.groupId)
        if (conversation == null) {
            // For a new conversation, the chat opens only inside the creation callback, after the
            // conversation object exists.
            ConversationManager.getInstance()
                .createConversation(
                    sGroupInfoBean.groupId,
                    sGroupInfoBean.groupName,
                    sGroupInfoBean.groupAvatar,
                    sGroupInfoBean.groupType,
                    member.imUserId,
                    null
                ) { conver ->
                    startChatActivity(
                        conver.groupID,
                        2,
                        conver.customGroupType,
                        conver.groupName,
                        "Public",
                        conver.isNoDisturb
                    )
                }
        } else {
            // An existing conversation opens with the same arguments as the newly created one.
            startChatActivity(
                conversation.groupID,
                2,
                conversation.customGroupType,
                conversation.groupName,
                "Public",
                conversation.isNoDisturb
            )
        }

    }

}
