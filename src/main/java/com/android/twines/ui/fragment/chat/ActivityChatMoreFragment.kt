/*
 * Settings screen for an activity group chat that lets the user pin the conversation, mute it,
 * search its history, or dissolve the group. initView reads the group id from arguments and loads
 * the cached group; if the group is not cached, the screen closes. Click handlers in ProxyClick
 * flip an observable flag first and then send a request with the new value. Observers in
 * createObserver undo the flip on error, and their completion callbacks push the change to the
 * local database, the shared group map and sync events.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentActivityChatMoreBinding
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.ActivityChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * @description 活动群聊更多设置页面
 */
class ActivityChatMoreFragment :
    BaseFragment<ActivityChatMoreViewModel, FragmentActivityChatMoreBinding>() {

    private val requestGroupViewModel: RequestGroupViewModel by lazy { RequestGroupViewModel() }
    /**
     * Assigned only in initView when the group is cached, so click handlers and the observers that
     * read it depend on that having happened.
     */
    private lateinit var sGroupInfoBean: SGroupInfoBean

    private val requestChatMoreViewModel: RequestChatMoreViewModel by lazy { RequestChatMoreViewModel() }
    /**
     * Stays empty when the "groupId" argument is missing, which normally makes the map lookup in
     * initView fail and close the screen.
     */
    private var groupId = ""


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        groupId = arguments?.getString("groupId") ?: ""

        // The elvis branch runs finish() when groupListMap has no entry for groupId.
        appViewModel.groupListMap[groupId]?.let { groupInfo ->
            sGroupInfoBean = groupInfo
            // Pin state and leader status come from the conversation: the user is leader when
            // their imUserId equals the conversation's leadId.
            ConversationManager.getInstance().getConversation(groupId)?.let {
                mViewModel.isTop.set(it.isPinned)
                (appViewModel.userInfo.value)?.let { myInfo ->
                    mViewModel.isGroupLeader.set(myInfo.imUserId == it.leadId)
                }
            }

            mViewModel.isNoDisturb.set(sGroupInfoBean.isNoDisturb)
        } ?: finish()
    }


    override fun createObserver() {
        // The error callback reverts the optimistic toggle made in clickTop, so the switch matches
        // the server again.
        requestChatMoreViewModel.postChatTopResult.observe(this) { result ->
            parseState(result, {

            }, {
                showToast(it)
                mViewModel.isTop.set(!mViewModel.isTop.get())
            }, onComplete = {
                // 同步数据
                ConversationManager.getInstance().getConversation(groupId)?.let {
                    // Sends sync action 1 when now pinned and 2 when unpinned, with the raw
                    // groupId as payload.
                    eventViewModel.syncEvent.postValue(
                        ChatMessageBuilder.buildSyncMessageBean(
                            if (mViewModel.isTop.get()) 1
                            else 2, groupId
                        )
                    )
                }
            })
        }

        // 修改群组免打扰 request modify group no disturb
        requestGroupViewModel.updateGroupNoDisturbResult.observe(this, Observer {
            // The error callback undoes the flip from clickNotDisturb; completion then stores the
            // flag on the bean, writes it to the groups table and the shared map, and emits sync
            // action 8 (muted) or 9 (unmuted) with a JSON payload such as {"groupId":"g1"}.
            parseState(it, {

            }, { msg ->
                showToast(msg)
                mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
            }, onComplete = {
                sGroupInfoBean.isNoDisturb = mViewModel.isNoDisturb.get()
                val groupsDbController = SGroupsDbController.get()
                groupsDbController.insertOrReplace(sGroupInfoBean)
                appViewModel.groupListMap[sGroupInfoBean.groupId] = sGroupInfoBean
                val actionJson = JSONObject()
                actionJson.put("groupId", groupId)

                val action = if (mViewModel.isNoDisturb.get())
                    8 else
                    9
                val syncMessageBean: SyncMessageBean =
                    ChatMessageBuilder.buildSyncMessageBean(action, actionJson.toString())
                eventViewModel.syncEvent.postValue(syncMessageBean)
                SyncManager.syncDisturbChangeMessage(mViewModel.isNoDisturb.get(), sGroupInfoBean.groupId)
            })
        })

        // Completion removes every local trace of the group (memory map, group row, member rows,
        // messages), then signals other screens to close the message page, drop the conversation
        // and remove the group from lists before closing this screen.
        requestGroupViewModel.dissolveActivityGroupResult.observe(this) { resultState ->
            parseState(resultState, {

            }, {
                showToast(it)
            }, onComplete = {
                appViewModel.groupListMap.remove(groupId)
                SGroupsDbController.get().remove(groupId)
                SGroupUserDbController.get().removeByGroupId(groupId)
                GroupMessageDbController.getInstance().delete(groupId)
                appViewModel.messagePageFinish.value = true
                eventViewModel.deleteConversation.value = groupId
                eventViewModel.removeGroupFromList.value = groupId
                finish()
            })
        }
    }


    inner class ProxyClick {
        // 搜索聊天记录
        fun searchHistory() {
            val bundle = Bundle().apply {
                putParcelable("groupInfo", sGroupInfoBean)
                putString("groupId", groupId)
                putInt("groupType", 5)
            }
            startContainerActivity(
                MessageSearchRecordFragment::class.java.canonicalName,
                bundle
            )
        }

        fun clickTop() {
            // The flag is flipped before the request so the request carries the new value; for
            // example, an unpinned chat sends true.
            mViewModel.isTop.set(!mViewModel.isTop.get())
            requestChatMoreViewModel.postChatTop(sGroupInfoBean.groupId, mViewModel.isTop.get())
        }

        fun clickNotDisturb() {
            // Same optimistic pattern as clickTop; the observer reverts the flag if the request
            // fails.
            mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
            requestGroupViewModel.updateGroupNoDisturb(sGroupInfoBean.groupId, mViewModel.isNoDisturb.get())
        }

        /**
         * 删除并退出
         */
        fun deleteConversation() {
            val dialogTitle = JsonResUtil.getString("delete_conversation")
            val dialogContent = JsonResUtil.getString("delete_conversion_tip")
            val fragment = this@ActivityChatMoreFragment
            // The dissolve request is sent only from the dialog's confirm callback.
            showCommonAlertDialog(dialogTitle, dialogContent) {
                fragment.requestGroupViewModel.dissolveActivityGroup(fragment.groupId)
            }
        }
    }


}
