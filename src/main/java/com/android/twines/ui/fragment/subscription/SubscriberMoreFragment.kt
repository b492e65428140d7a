/*
 * Shows a "more" screen for the subscription group named by the "groupId" argument. It first draws
 * from the cached group map, then fetches that one group from the server on each resume and
 * whenever the network comes back. Request results arrive through three observers: leaving the
 * group clears local data and closes the screen, a no-disturb change is persisted or rolled back,
 * and a batch fetch replaces the shown data. A system-message listener and a forever sync observer
 * push live changes from elsewhere; both are attached during setup and detached in onDestroy.
 * ProxyClick methods bound into the layout start navigation, the no-disturb toggle and the
 * unsubscribe flow.
 */
package com.android.twines.ui.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.event.NoDisturbEvent
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.showUnboundConfirmDialog
import com.android.twines.app.util.PreviewZoomMediaLoader
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.databinding.FragmentSubscriberMoreBinding
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.SubscriberMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.previewlibrary.ZoomMediaLoader
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import org.json.JSONObject

class SubscriberMoreFragment :
        BaseFragment<SubscriberMoreViewModel, FragmentSubscriberMoreBinding>() {
    /**
     * Group data behind every view; stays null until found in the cache or fetched, and the
     * profile handler does nothing while it is null.
     */
    private var sGroupInfoBean: SGroupInfoBean? = null
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private var groupId: String = ""

    /**
     * Held in a field so the same instance can be removed in onDestroy, because observeForever is
     * not tied to the fragment lifecycle.
     */
    private var syncEventObserver: Observer<SyncMessageBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ZoomMediaLoader.getInstance().init(PreviewZoomMediaLoader(R.drawable.subscription_avatar))
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        val layoutTitle: RelativeLayout = mDatabind.titleLayout.titleLayout
        layoutTitle.initClose(requireActivity(), JsonResUtil.getString("more"))

        arguments?.let {
            // getString returns a nullable value, so a missing key becomes the text "null" here
            // and the cache lookup below simply misses.
            groupId = it.getString("groupId").toString()
            sGroupInfoBean = appViewModel.groupListMap[groupId]
            setGroupInfo()
        }

        // Paired with unRegisterSystemMessageListener in onDestroy; without that the listener
        // would keep this fragment alive.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so edits made on screens opened from here show up when the
        // user returns.
        requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
    }

    override fun createObserver() {
        // On a failed exit only a toast is shown and the screen stays open.
        requestGroupViewModel.exitGroupResult.observe(this) {
            parseState(it, {
            }, { errMsg ->
                showToast(errMsg)
            }, {
            }, {
                // Removes the group row, the cached map entry, the member rows and the stored
                // messages before telling other screens, so they see no stale data.
                SGroupsDbController.get().remove(groupId)
                appViewModel.groupListMap.remove(groupId)
                SGroupUserDbController.get().removeByGroupId(groupId)
                GroupMessageDbController.getInstance().delete(groupId)

                // These values let the message page close and the conversation and group list drop
                // this group; finish runs last.
                appViewModel.messagePageFinish.value = true
                eventViewModel.deleteConversation.value = groupId
                eventViewModel.removeGroupFromList.value = groupId
                finish()
            })
        }
        requestGroupViewModel.updateGroupNoDisturbResult.observe(this) {
            parseState(it, { }, { errMsg ->
                showToast(errMsg)
                // Undoes the flip made in doDisturb, so the switch shows the old state again when
                // the server call fails.
                mViewModel.isNoDisturb.set(mViewModel.isNoDisturb.get().not())
            }, { }, {
                // Copies the already-flipped flag into the bean, then updates SyncManager, the
                // map, the database and the NoDisturbEvent listeners; if the bean is null nothing
                // is saved.
                sGroupInfoBean?.let { dbBean ->
                    dbBean.isNoDisturb = mViewModel.isNoDisturb.get()
                    SyncManager.syncDisturbChangeMessage(dbBean.isNoDisturb,dbBean.groupId)
                    appViewModel.groupListMap[dbBean.groupId] = dbBean
                    SGroupsDbController.get().insertOrReplace(dbBean)
                    eventViewModel.noDisturbEvent.postValue(NoDisturbEvent(dbBean.groupId, dbBean.isNoDisturb))
                }
            })
        }

        requestGroupViewModel.getBatchGroupResult.observe(this) {
            // Only the first element is used because the request asks for this single groupId; an
            // empty list leaves the current data unchanged.
            parseState(it, { list ->
                if (list.size > 0) {
                    sGroupInfoBean = list[0]
                    SGroupsDbController.get().insertOrReplace(list[0])
                    setGroupInfo()
                }
            }, { errMsg ->
                showToast(errMsg)
            })
        }

        // Type 8 turns no-disturb on and type 9 turns it off, but only for this groupId and only
        // when the content has no "imUserId" key. For example, type 8 with {"groupId":"g1"} while
        // showing g1 sets it to true. JSONObject throws if syncContent is not valid JSON.
        syncEventObserver = Observer<SyncMessageBean> {
            when(it.syncType) {
                8 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val id = jsonObject.getString("groupId")
                        if (id == groupId && !jsonObject.has("imUserId")) {
                            mViewModel.isNoDisturb.set(true)
                        }
                    }
                }
                9 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val id = jsonObject.getString("groupId")
                        if (id == groupId && !jsonObject.has("imUserId")) {
                            mViewModel.isNoDisturb.set(false)
                        }
                    }
                }
            }
        }
        // Keeps receiving while the fragment is stopped, until onDestroy removes it.
        eventViewModel.syncEvent.observeForever(syncEventObserver!!)
    }

    /**
     * Does nothing without a bean. Avatar and name are only replaced when non-empty, while
     * description, ID, count and both flags are always overwritten.
     */
    private fun setGroupInfo() {
        sGroupInfoBean?.let {
            if (!it.groupAvatar.isNullOrEmpty()) mDatabind.ivAvatar.setSubscriptionImageHeaderUrl(it.groupAvatar)
            if (!it.groupName.isNullOrEmpty()) mDatabind.tvSubscriptionName.text = it.groupName
            mDatabind.tvDescription.text = it.announcement
            mDatabind.tvSubscriptionId.text = "ID: ${it.channelId}"
            mDatabind.tvSubscriberCount.text = JsonResUtil.getString("subscription_people", it.currentUserNumber)
            mViewModel.isNoDisturb.set(it.isNoDisturb)
            // The extra options show when either the group status or the member status equals 3.
            mViewModel.isVisMoreView.set(it.groupStatus == 3 || it.memberStatus == 3)

            // For channelType 2 the QR code button is hidden; for any other type it is shown.
            if (it.channelType == 2) {
                mDatabind.bvQrcode.visibility = View.GONE
            } else {
                mDatabind.bvQrcode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ignores notices for other groups. Branches that touch views or reread the cache post to the
     * main looper, but the finish calls in branches 4 and 19/20 run on the calling thread.
     */
    private val systemMessageListener = SystemMessageListener { value, fromId ->
        if (groupId == fromId) {
            when (value.noticeType) {
                1, 3 -> {
                    Handler(Looper.getMainLooper()).post {
                        // Closes the screen when the current user sent the notice; otherwise it
                        // redraws from the cache, and type 3 also refetches the members.
                        if (appViewModel.userInfo.value != null && value.fromId.equals(appViewModel.userInfo.value?.imUserId)) {
                            finish()
                        } else {
                            if (value.noticeType == 3) {
                                requestGroupViewModel.getGroupUser(mutableListOf(fromId))
                            }
                            sGroupInfoBean = appViewModel.groupListMap[fromId]
                            setGroupInfo()
                        }
                    }
                }
                2 -> {
                    // The member fetch starts before the post, but the posted redraw reads
                    // groupListMap right away, so it may not include the fetch result yet.
                    requestGroupViewModel.getGroupUser(mutableListOf(fromId))
                    Handler(Looper.getMainLooper()).post {
                        sGroupInfoBean = appViewModel.groupListMap[fromId]
                        setGroupInfo()
                    }
                }
                4 -> {
                    // Stops at the first listed user who is the current user and closes the screen
                    // without refetching.
                    value.userInfos.forEach {
                        if (it.userId == appViewModel.userInfo.value?.imUserId.toString()) {
                            finish()
                            return@SystemMessageListener
                        }
                    }
                    requestGroupViewModel.getGroupUser(mutableListOf(fromId))
                    Handler(Looper.getMainLooper()).post {
                        sGroupInfoBean = appViewModel.groupListMap[fromId]
                        setGroupInfo()
                    }
                }
                6 -> {
                    Handler(Looper.getMainLooper()).post {
                        // Types 6 and 7 update only the name or only the avatar from extendValue
                        // and leave sGroupInfoBean unchanged.
                        mDatabind.tvSubscriptionName.text = value.extendValue.groupName
                    }
                }
                7 -> {
                    Handler(Looper.getMainLooper()).post {
                        mDatabind.ivAvatar.setSubscriptionImageHeaderUrl(
                                value.extendValue.groupAvatar
                        )
                    }
                }
                19, 20 -> {
                    // A null user list closes the screen outright; otherwise it closes only if the
                    // current user is in the list.
                    if (value.userInfos == null) {
                        finish()
                        return@SystemMessageListener
                    }
                    value.userInfos.forEach {
                        if (appViewModel.userInfo.value != null && it.userId.equals(appViewModel.userInfo.value?.imUserId)) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)

        syncEventObserver?.let {
            eventViewModel.syncEvent.removeObserver(it)
        }
    }

    /**
     * Set as the layout's click variable in initView, so these methods are called from data
     * binding.
     */
    inner class ProxyClick {
        fun profile() {
            sGroupInfoBean?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                // isLeader is always false from this screen; the announcement is passed so the
                // profile screen can show it without another lookup.
                bundle.putBoolean("isLeader", false)
                bundle.putBoolean("isVisMoreView", mViewModel.isVisMoreView.get())
                bundle.putString("groupAnnouncement", it.announcement)
                startContainerActivity(UpdateSubscriptionProfileFragment::class.java.canonicalName, bundle)
            }
        }

        fun searchHistory() {
            val bundle = Bundle()
            // Passes the bean even when it is null, together with groupId and a fixed groupType of
            // 7.
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            bundle.putInt("groupType", 7)
            startContainerActivity(MessageSearchRecordFragment::class.java.canonicalName, bundle)
        }

        fun doDisturb() {
            // Changes the switch before the request is sent; the error branch of
            // updateGroupNoDisturbResult reverts it and the success branch persists it.
            mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
            showLoadingExt()
            requestGroupViewModel.updateGroupNoDisturb(groupId, mViewModel.isNoDisturb.get())
        }

        fun unsubscribe() {
            // Does nothing without a logged-in user. After confirmation it sends exitGroup with a
            // one-member list holding only the current user; exitGroupResult handles the outcome.
            appViewModel.userInfo.value?.let {
                (activity as AppCompatActivity).showUnboundConfirmDialog(JsonResUtil.getString("dialog_send_again_alert"),
                        JsonResUtil.getString("unsubscribe_dialog"), listener = {
                    val memberBeanList = ArrayList<CreateGroupReq.MemberBean>().apply {
                        add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                    }
                    requestGroupViewModel.exitGroup(groupId, memberBeanList)
                })
            }
        }

        fun qrcode() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            // Unlike the other actions, this starts SubscriptionQRCodeActivity directly instead of
            // a container activity.
            val intent = Intent(requireActivity(), SubscriptionQRCodeActivity::class.java)
            intent.apply {
                putExtras(bundle)
            }
            startActivity(intent)
        }
    }
}
