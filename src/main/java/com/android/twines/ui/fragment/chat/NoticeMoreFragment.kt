/*
 * Shows a group chat's settings screen with two toggles: pinning the conversation and muting its
 * notifications. Each click flips the bound flag first and then sends the request, so the UI
 * changes at once. In createObserver, one callback shows the message and flips the flag back. The
 * last callback broadcasts a sync message through eventViewModel. The mute path also writes the
 * updated group bean to the local database and to appViewModel.groupListMap. initView must find
 * the group in that map, or the fragment finishes.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentNoticeMoreBinding
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.NoticeMoreViewModel
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class NoticeMoreFragment : BaseFragment<NoticeMoreViewModel, FragmentNoticeMoreBinding>() {
    /**
     * Assigned only in initView when the group is found. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sGroupInfoBean: SGroupInfoBean
    /**
     * Built by direct construction on first use, not obtained through a ViewModelProvider.
     */
    private val requestGroupViewModel by lazy { RequestGroupViewModel() }
    private val requestChatMoreViewModel by lazy { RequestChatMoreViewModel() }

    private var groupId = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        groupId = arguments?.getString("groupId") ?: ""
        // Both a missing entry and an entry of another type give null here, and either one closes
        // the screen.
        val bean = appViewModel.groupListMap[groupId] as? SGroupInfoBean
        if (bean != null) {
            sGroupInfoBean = bean
            // 同步会话的置顶状态
            ConversationManager.getInstance().getConversation(groupId)?.let {
                // The pinned state comes from the local conversation, not the group bean. If no
                // conversation exists, isTop keeps its initial value.
                mViewModel.isTop.set(it.isPinned)
            }
            mViewModel.isNoDisturb.set(sGroupInfoBean.isNoDisturb)
        } else {
            finish()
        }
    }

    override fun createObserver() {
        //置顶回调
        requestChatMoreViewModel.postChatTopResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                showToast(it)
                // Undoes the flip made in clickTop, so the switch matches the state before the
                // click.
                mViewModel.isTop.set(!mViewModel.isTop.get());
            }, null, {
                // The pin sync is posted only when a local conversation exists for this group.
                if (ConversationManager.getInstance().getConversation(groupId) != null) {
                    // Code 1 is sent when the flag is now pinned and 2 when unpinned, with the raw
                    // group id as payload.
                    val builder = ChatMessageBuilder.buildSyncMessageBean(
                        if (mViewModel.isTop.get()) 1 else 2, groupId
                    )
                    eventViewModel.syncEvent.postValue(builder)
                }
            })
        }
        //消息免打扰回调
        requestGroupViewModel.updateGroupNoDisturbResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                showToast(it)
                // Undoes the flip made in clickNotDisturb.
                mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get());
            }, null, {
                // The bean is updated, persisted and put back into the shared map, so later
                // lookups in groupListMap see the new mute state.
                sGroupInfoBean.isNoDisturb = mViewModel.isNoDisturb.get()
                SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                appViewModel.groupListMap[sGroupInfoBean.groupId] = sGroupInfoBean
                //其他登录端状态同步
                val customMsg = JSONObject()
                customMsg.put("groupId", groupId)
                // Unlike the pin sync, the payload is a JSON object holding groupId. Code 8 is
                // sent when muted and 9 when unmuted.
                val data: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(
                    if (mViewModel.isNoDisturb.get()) 8 else 9, customMsg.toString()
                )
                eventViewModel.syncEvent.postValue(data)
                SyncManager.syncDisturbChangeMessage(
                    mViewModel.isNoDisturb.get(),
                    sGroupInfoBean.groupId
                )
            })
        }

    }

    inner class ProxyClick {
        fun clickTop() {
            // The new value is sent in the request, and the observer reverts it if the request
            // reports an error.
            mViewModel.isTop.set(!mViewModel.isTop.get());
            requestChatMoreViewModel.postChatTop(sGroupInfoBean.groupId, mViewModel.isTop.get())

        }

        //屏蔽通知
        fun clickNotDisturb() {
            // Same pattern as clickTop: flip first, send the flipped value, and let the observer
            // revert it on error.
            mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get());
            requestGroupViewModel.updateGroupNoDisturb(
                sGroupInfoBean.groupId,
                mViewModel.isNoDisturb.get()
            )
        }
    }


}
