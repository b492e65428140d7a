/*
 * Shows and edits the settings of one group chat, chosen by the "groupId" argument: avatar, name,
 * announcement, member grid, mute, pin, message search, history clearing and leaving or
 * disbanding. The screen first fills from the cached group in appViewModel.groupListMap.
 * RequestGroupViewModel then refreshes it on every resume and whenever the network comes back.
 * Each successful reply is written to the local group or member database before setGroupInfo or
 * setData redraws the views. The mute and pin toggles flip their observable field at once and flip
 * it back in the error branch of their result observer. IM system messages and eventViewModel
 * streams reload data or close the screen.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showSelectPicture
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.ChatUtils
import com.android.twines.app.util.PreviewZoomMediaLoader
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentGroupChatMoreBinding
import com.android.twines.ui.activity.PreviewPictureActivity
import com.android.twines.ui.adapter.chat.GroupUserAdapter
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import org.json.JSONObject
import java.util.HashMap

/**
 * The observable flags in GroupChatMoreViewModel (isGroupLeader, isNoDisturb, isTop,
 * isVisMoreView, showScheduleDisbandGroup) are set here and handed to the binding through the
 * viewModel variable set in initView.
 */
class GroupChatMoreFragment :
    BaseFragment<GroupChatMoreViewModel, FragmentGroupChatMoreBinding>() {

    /**
     * Both request view models are scoped to this fragment, so their result LiveData is observed
     * in createObserver and their calls are made from this screen only.
     */
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val requestChatMoreViewModel: RequestChatMoreViewModel by viewModels()
    /**
     * Created lazily, so the first use in initAdapter builds it; setGroupInfo and setData then
     * configure the same instance.
     */
    private val groupUserAdapter: GroupUserAdapter by lazy { GroupUserAdapter() }
    /**
     * Holds the full member list from the latest setData call, unlike the adapter list, which is
     * truncated and prefixed with button placeholders. This full list is what the add-member
     * screen receives.
     */
    private val sGroupUserList = ArrayList<SGroupUserInfoBean>()
    /**
     * Stays null until the group is found in groupListMap or returned by getBatchGroup; most click
     * handlers do nothing while it is null.
     */
    private var sGroupInfoBean: SGroupInfoBean? = null
    /**
     * Kept in a field so that onDestroy can remove the exact observer that was registered with
     * observeForever.
     */
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    /**
     * Empty until initView reads the argument; every request, database lookup and incoming system
     * message is matched against this value.
     */
    var groupId = ""
    /**
     * Set by the picture picker callbacks just before the upload; the avatar result observer only
     * updates the views when it is non-empty.
     */
    private var imgPath = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the image loader used by the GPreviewBuilder avatar preview, passing the group
        // default avatar drawable.
        ZoomMediaLoader.getInstance().init(PreviewZoomMediaLoader(R.drawable.group_default_avatar))
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.initClose(activity, JsonResUtil.getString("more"))
        mDatabind.viewModel = mViewModel
        // The binding routes view clicks to the methods of this ProxyClick instance.
        mDatabind.click = ProxyClick()
        // The adapter must exist before setGroupInfo runs, because setGroupInfo passes the leader
        // id to it.
        initAdapter()
        arguments?.let {
            // If the argument is missing, toString on the null value produces the text "null", and
            // that text becomes the group id.
            groupId = it.getString("groupId").toString()
            // Uses the cached bean so the screen is filled before the network reply requested in
            // onResume arrives.
            sGroupInfoBean = appViewModel.groupListMap[groupId]
            setGroupInfo()
        }
        // Registered only after groupId is set, because the listener drops messages for any other
        // group; onDestroy unregisters it.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    /**
     * Copies the current bean into the rows and view-model flags and does nothing while the bean
     * is null. It is called from initView, from the batch-group result and from the system-message
     * handlers.
     */
    private fun setGroupInfo() {
        sGroupInfoBean?.let {
            // The avatar and name rows change only when a value is present, so an empty value
            // leaves whatever was shown before.
            if (!it.groupAvatar.isNullOrEmpty()) {
                mDatabind.bvAvatar.setRightText("")
                mDatabind.bvAvatar.setRightGroupImageHeader(it.groupAvatar)
                mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
            }
            if (!it.groupName.isNullOrEmpty()) {
                mDatabind.bvName.setRightText(it.groupName)
                mDatabind.bvName.isShowRightIcon(View.VISIBLE)
            }
            mDatabind.tvAnnouncement.text =
                if (it.announcement.isNullOrEmpty()) JsonResUtil.getString("not_set")
                else it.announcement
            // Leader status is recomputed only when the current user is known; it holds when the
            // group's imUserId equals the user's own imUserId. The bottom button label follows it.
            appViewModel.userInfo.value?.let { uis ->
                mViewModel.isGroupLeader.set(it.imUserId == uis.imUserId)
                if (mViewModel.isGroupLeader.get()) {
                    mDatabind.button.text = JsonResUtil.getString("disband_the_group_chat")
                } else {
                    mDatabind.button.text = JsonResUtil.getString("exit_group")
                }
            }
            // The adapter gets the leader id only when it is non-empty, so a blank id keeps any
            // earlier value.
            if (!it.imUserId.isNullOrEmpty()) {
                groupUserAdapter.setLeaderImUserId(it.imUserId)
            }
            // The scheduled-disband option is shown only to the leader, and only while groupStatus
            // is 1.
            mViewModel.showScheduleDisbandGroup.set(it.groupStatus == 1 && mViewModel.isGroupLeader.get())
            mViewModel.isNoDisturb.set(it.isNoDisturb)
            // The pin flag is read from the local conversation; if there is none, isTop keeps its
            // previous value.
            ConversationManager.getInstance().getConversation(it.groupId)?.let { cs ->
                mViewModel.isTop.set(cs.isPinned)
            }
            // True when either groupStatus or memberStatus is 3. It hides the preview's right
            // button and is passed on to the name and announcement screens.
            mViewModel.isVisMoreView.set(it.groupStatus == 3 || it.memberStatus == 3)
        }
    }

    /**
     * Runs every time the screen returns, for example after the add or remove member screens
     * close. It requests fresh group info, draws the locally stored members at once, then requests
     * members from the server; both replies are handled in createObserver.
     */
    override fun onResume() {
        super.onResume()
        requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
        val list = SGroupUserDbController.get().searchByGroupId(groupId)
        setData(list)
        requestGroupViewModel.getGroupUser(mutableListOf(groupId))
    }

    /**
     * Only the group info is fetched again when the network comes back; members wait for the next
     * resume or system message.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
        }
    }

    private fun initAdapter() {
        // Six columns; with the item caps in setData, the grid holds at most 18 cells, that is
        // three rows.
        mDatabind.rvList.init(GridLayoutManager(context, 6), groupUserAdapter)
        // The positions match the list built by setData. With 12 members, the leader gets add at
        // 0, remove at 1 and members from 2; a non-leader gets add at 0 and members from 1. With
        // 20 members, position 0 opens removal.
        groupUserAdapter.setOnItemClickListener { _, _, position ->
            sGroupInfoBean?.let {
                when (position) {
                    0 -> {
                        // At exactly 20 members the first placeholder becomes the remove button,
                        // and setData adds no second placeholder.
                        if (it.currentUserNumber == 20) {
                            removeGroupUser()
                        } else {
                            addGroupUser()
                        }
                    }

                    // For the leader of a group below 20, position 1 is treated as the remove
                    // button. Otherwise it is the first member, so the bean at that position is opened.
                    1 -> {
                        appViewModel.userInfo.value?.let { ui ->
                            if (ui.imUserId == it.imUserId && it.currentUserNumber < 20) {
                                removeGroupUser()
                            } else {
                                // Inside this let, it is the Context; the clicked bean is cast
                                // from the adapter's data list.
                                context?.let {
                                    ChatUtils.seeGroupMemberInfo(
                                        it,
                                        groupUserAdapter.data[position] as SGroupUserInfoBean,
                                        FriendSourceType.GROUP_CHAT.type
                                    )
                                }
                            }
                        }

                    }

                    else -> {
                        // Positions from 2 onward are always member beans in both the leader and
                        // non-leader layouts.
                        context?.let {
                            ChatUtils.seeGroupMemberInfo(
                                it,
                                groupUserAdapter.data[position] as SGroupUserInfoBean,
                                FriendSourceType.GROUP_CHAT.type
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens FriendFragment in JOIN_GROUP mode with a copy of the full member list, so the picker
     * gets a snapshot that later setData calls do not change.
     */
    private fun addGroupUser() {
        val bundle = Bundle()
        bundle.putInt("type", FriendFragmentType.JOIN_GROUP.type)
        bundle.putParcelableArrayList("groupUsers", ArrayList(sGroupUserList))
        bundle.putString("groupId", groupId)
        startContainerActivity(FriendFragment::class.java.canonicalName, bundle)
    }


    /**
     * Opens GroupAllUserFragment with type 2; viewAll opens the same screen with type 1 and the
     * same other extras.
     */
    private fun removeGroupUser() {
        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        bundle.putInt("type", 2)
        bundle.putString("leaderImUserId", sGroupInfoBean?.imUserId)
        bundle.putInt("friendSourceType", FriendSourceType.GROUP_CHAT.type)
        startContainerActivity(GroupAllUserFragment::class.java.canonicalName, bundle)
    }

    /**
     * Click handlers reached through the binding; the class is inner so it can read the fragment's
     * group state and view model.
     */
    inner class ProxyClick {

        fun viewAll() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putInt("type", 1)
            bundle.putString("leaderImUserId", sGroupInfoBean?.imUserId)
            bundle.putInt("friendSourceType", FriendSourceType.GROUP_CHAT.type)
            startContainerActivity(GroupAllUserFragment::class.java.canonicalName, bundle)
        }


        /**
         * If the group already has an avatar, it opens a full-screen preview; otherwise it offers
         * the camera or gallery to pick one. Nothing happens before the group bean is loaded.
         */
        fun setAvatar() {
            if (sGroupInfoBean == null) {
                return
            }
            activity?.let {
                if (sGroupInfoBean != null) {
                    if (!sGroupInfoBean?.groupAvatar.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt("from", 1)
                        bundle.putString("groupId", groupId)
                        // The preview's right button is hidden when isVisMoreView is true;
                        // otherwise it is shown only to the leader. If the user info is missing,
                        // the key is not put at all.
                        if (mViewModel.isVisMoreView.get()) {
                            bundle.putBoolean("hasRightBtn", false)
                        } else {
                            sGroupInfoBean?.let { sgb ->
                                appViewModel.userInfo.value?.let { ui ->
                                    bundle.putBoolean("hasRightBtn", sgb.imUserId == ui.imUserId)
                                }
                            }
                        }
                        GPreviewBuilder.from(it)
                            .to(PreviewPictureActivity::class.java, bundle)
                            .setSingleData(PreviewPictureInfo(UrlConfig.avatarUrl + sGroupInfoBean!!.groupAvatar))
                            .setUserFragment(PreviewPictureFragment::class.java)
                            .setSingleShowType(false).setCurrentIndex(0).isDisableDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Dot).start()
                        // Returning here keeps the picker from opening once the preview has
                        // started.
                        return
                    }
                }
                // Choice 1 takes a photo and crops it; choice 2 picks one image from the gallery
                // and crops it. Inside the crop callbacks, it is the resulting path, which goes
                // into imgPath before the upload so the result observer accepts the reply.
                showSelectPicture(it) { data ->
                    when (data) {
                        1 -> SelectPicUtil.photographCrop(it) {
                            imgPath = it
                            requestGroupViewModel.updateGroupAvatar(groupId, imgPath)
                        }

                        2 -> SelectPicUtil.selectSingleCrop(it) {
                            imgPath = it
                            requestGroupViewModel.updateGroupAvatar(groupId, imgPath)
                        }
                    }
                }
            }
        }

        /**
         * Passes the current name and both permission flags, so the edit screen can decide whether
         * editing is allowed.
         */
        fun setName() {
            sGroupInfoBean?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                bundle.putString("groupName", it.groupName)
                bundle.putBoolean("isVisMoreView", mViewModel.isVisMoreView.get() == true)
                bundle.putBoolean("isGroupLeader", mViewModel.isGroupLeader.get() == true)
                startContainerActivity(UpdateGroupNameFragment::class.java.canonicalName, bundle)
            }
        }

        /**
         * The leader is offered disbanding and a member is offered exit; either way, the request
         * lists only the current user. The leader call passes false as the third argument, while
         * the member call uses that parameter's default.
         */
        fun signOut() {
            appViewModel.userInfo.value?.let {
                if (mViewModel.isGroupLeader.get()) {
                    val userId = it.userId
                    val imUserId = it.imUserId
                    val dialog =
                        TwinesBottomSheetDialog(
                            requireContext(),
                            JsonResUtil.getString("confirm_disband_group_and_clear_message"),
                            mutableListOf(JsonResUtil.getString("disband_the_group_chat")), { _ ->
                                val list = ArrayList<CreateGroupReq.MemberBean>()
                                list.add(CreateGroupReq.MemberBean(userId, imUserId))
                                requestGroupViewModel.exitGroup(groupId, list, false)
                            }, requireContext().getColor(R.color.text_color_fc3f4a)
                        )

                    // Nothing is sent until the user confirms the dialog; dismissing it cancels.
                    dialog.show(childFragmentManager, dialog.tag)

                } else {
                    val dialog =
                        TwinesBottomSheetDialog(
                            requireContext(),
                            JsonResUtil.getString("exit_group_alert"),
                            mutableListOf(JsonResUtil.getString("exit_group")), { _ ->
                                val list = ArrayList<CreateGroupReq.MemberBean>()
                                list.add(CreateGroupReq.MemberBean(it.userId, it.imUserId))
                                requestGroupViewModel.exitGroup(groupId, list)
                            }, requireContext().getColor(R.color.text_color_fc3f4a)
                        )
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }
        }

        /**
         * Opens the record search with groupType 1; the group bean is passed even when it is still
         * null.
         */
        fun searchHistory() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            bundle.putInt("groupType", 1)
            startContainerActivity(
                MessageSearchRecordFragment::class.java.canonicalName,
                bundle
            )
        }

        /**
         * Does nothing until the bean is loaded. isLeader is only put when the current user is
         * known.
         */
        fun announcement() {
            sGroupInfoBean?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                appViewModel.userInfo.value?.let { ui ->
                    if (it.imUserId == ui.imUserId) {
                        bundle.putBoolean("isLeader", true)
                    } else {
                        bundle.putBoolean("isLeader", false)
                    }
                }
                bundle.putBoolean("isVisMoreView", mViewModel.isVisMoreView.get() == true)
                // A null announcement is sent as an empty string, so the editor never receives the
                // localized "not set" text shown on this screen.
                bundle.putString("groupAnnouncement", if (it.announcement.isNullOrEmpty()) "" else it.announcement)
                startContainerActivity(
                    UpdateGroupAnnouncementFragment::class.java.canonicalName,
                    bundle
                )
            }
        }

        /**
         * An optimistic toggle: the request sends the new value, and the error branch of
         * updateGroupNoDisturbResult flips it back.
         */
        fun doDisturb() {
            mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
            requestGroupViewModel.updateGroupNoDisturb(groupId, mViewModel.isNoDisturb.get())
        }

        /**
         * Flips isTop locally, then asks the server for the opposite of the conversation's stored
         * pinned flag. Without a local conversation it requests pinning. On error the result
         * observer flips isTop back.
         */
        fun setTop() {
            mViewModel.isTop.set(!mViewModel.isTop.get())
            val conversation = ConversationManager.getInstance().getConversation(groupId)
            requestChatMoreViewModel.postChatTop(groupId, conversation?.isPinned != true)
        }

        fun deleteChatHistory() {
            // The leader gets a second option; its index 1 passes true as the second argument of
            // clearGroupHistoryMessage, while index 0 passes false.
            if (sGroupInfoBean?.imUserId.equals(appViewModel.userInfo.value?.imUserId)) {

                val dialog = TwinesBottomSheetDialog(
                    requireContext(),
                    JsonResUtil.getString("confirm_delete_all_message"),
                    mutableListOf(
                        JsonResUtil.getString("delete_for_me"),
                        JsonResUtil.getString("delete_for_everyone")
                    ),
                    { itemIndex ->
                        V2TIMManager.getMessageManager()
                            .clearGroupHistoryMessage(
                                groupId,
                                itemIndex == 1,
                                appViewModel.userInfo.value?.nickName,
                                object : V2TIMCallback {
                                    // The SDK callback is moved to the main looper before the
                                    // toast is shown, and the toast is skipped if the fragment is
                                    // already detached.
                                    override fun onError(code: Int, desc: String) {
                                        Handler(Looper.getMainLooper()).post {
                                            context?.let { Toast.makeText(it, desc, Toast.LENGTH_SHORT).show() }
                                        }
                                    }

                                    // On success, the group id is broadcast on TUICore's
                                    // "eventGroup" channel, the conversation list is told to
                                    // reload, and the screen closes 200 ms later.
                                    override fun onSuccess() {
                                        val clearMap = HashMap<String, Any>()
                                        clearMap["groupId"] = groupId
                                        TUICore.notifyEvent(
                                            "eventGroup",
                                            "eventSubKeyGroupClearMessage",
                                            clearMap
                                        )

                                        BaseManager.getInstance().conversationListener?.onForceReload()
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            finish()
                                        }, 200)
                                    }

                                })

                    },
                    requireContext().getColor(R.color.text_color_fc3f4a)
                )
                dialog.show(childFragmentManager, dialog.tag)


            } else {

                // Non-leaders get only the delete-for-me choice, so the second argument is always
                // false here.
                val dialog = TwinesBottomSheetDialog(
                    requireContext(),
                    JsonResUtil.getString("confirm_delete_all_message"),
                    mutableListOf(JsonResUtil.getString("delete_for_me")),
                    {
                        V2TIMManager.getMessageManager()
                            .clearGroupHistoryMessage(groupId, false, appViewModel.userInfo.value?.nickName,
                                object : V2TIMCallback {
                                    override fun onError(code: Int, desc: String) {
                                        Handler(Looper.getMainLooper()).post {
                                            context?.let { Toast.makeText(it, desc, Toast.LENGTH_SHORT).show() }
                                        }
                                    }

                                    override fun onSuccess() {
                                        val clearMap = HashMap<String, Any>()
                                        clearMap["groupId"] = groupId
                                        TUICore.notifyEvent(
                                            "eventGroup",
                                            "eventSubKeyGroupClearMessage",
                                            clearMap
                                        )

                                        BaseManager.getInstance().conversationListener?.onForceReload()
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            finish()
                                        }, 200)
                                    }

                                })
                    },
                    requireContext().getColor(R.color.text_color_fc3f4a)
                )
                dialog.show(childFragmentManager, dialog.tag)
            }
        }

    }

    /***
     * 设置数据：第一个item为按钮（群满20人时点击进入移除，否则为 + (增加)），
     * 群主在未满20人时再加 - (移除) 按钮，最多显示16个头像；
     * 非群主最多显示17个头像
     */
    private fun setData(infoBeans: List<SGroupUserInfoBean>) {
        sGroupUserList.clear()
        sGroupUserList.addAll(infoBeans)
        // The count shows every member, even when the grid shows fewer.
        mDatabind.tvNumber.text = sGroupUserList.size.toString()
        sGroupInfoBean?.let {
            // The adapter receives the member count before setList, so it is current when the new
            // items bind.
            groupUserAdapter.setCurrentUserNumber(it.currentUserNumber)
        }
        val list: ArrayList<SGroupUserInfoBean> = ArrayList()
        // 加入第一个按钮item
        list.add(SGroupUserInfoBean())
        // Worked sizes: a leader of an 18-member group gets 2 placeholders plus 16 members, 18
        // cells. A leader at 20 gets 1 plus 16, 17 cells. A non-leader with 25 members gets 1 plus
        // 17, 18 cells.
        if (mViewModel.isGroupLeader.get()) {
            // 加入 - (移除) 按钮item
            sGroupInfoBean?.let {
                if (it.currentUserNumber < 20) {
                    list.add(SGroupUserInfoBean())
                }
            }
            if (infoBeans.size > 16) {
                list.addAll(infoBeans.subList(0, 16))
            } else {
                list.addAll(infoBeans)
            }
        } else {
            if (infoBeans.size > 17) {
                list.addAll(infoBeans.subList(0, 17))
            } else {
                list.addAll(infoBeans)
            }
        }
        groupUserAdapter.setList(list)
    }

    /**
     * Registers every result observer. The member, avatar, group-info, exit and mute results
     * follow this fragment's lifecycle; the pin result follows the view lifecycle; syncEvent is
     * observed forever.
     */
    override fun createObserver() {
        super.createObserver()
        requestGroupViewModel.getGroupUserResult.observe(this) { resultState ->
            parseState(resultState, success@{ it ->
                // Members still stored locally but missing from the server reply, read before
                // either insert, so this is the difference from the previous local state. The
                // fresh list is written with false and the leftovers with true.
                val removedMembers = SGroupUserDbController.get().searchRemovedMembers(groupId, it)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, false, it)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, true, removedMembers.toMutableList())
                // Redraws from the server list, replacing the locally stored list drawn in
                // onResume.
                setData(it)
            }, { error ->
                showToast(error)
            })
        }

        // The success value is the new avatar path. The cached bean, groupListMap and the group
        // database are all updated, so other screens read the new avatar.
        requestGroupViewModel.updateGroupAvatarResult.observe(this) { resultState ->
            parseState(resultState, { success ->
                if (!imgPath.isNullOrEmpty()) {
                    mDatabind.bvAvatar.setRightText("")
                    mDatabind.bvAvatar.setRightImageHeader(success)
                    mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
                    sGroupInfoBean?.let {
                        it.groupAvatar = success
                        appViewModel.groupListMap.put(it.groupId, it)
                        SGroupsDbController.get().insertOrReplace(it)
                    }
                }
            }, { error ->
                showToast(error)
            })
        }

        // Only the first bean of the reply is used; an empty reply leaves the current state and
        // views unchanged.
        requestGroupViewModel.getBatchGroupResult.observe(this) { resultState ->
            parseState(resultState, success@{ it ->
                if (it.size > 0) {
                    sGroupInfoBean = it[0]
                    SGroupsDbController.get().insertOrReplace(it[0])
                    setGroupInfo()
                }
            }, { error ->
                showToast(error)
            })
        }

        // The success lambda is empty; the cleanup runs in the last lambda passed to parseState.
        // It drops the group from the cache, the group and member databases and local messages. It
        // then signals the message page to finish, deletes the conversation, removes the group
        // from lists and closes this screen.
        requestGroupViewModel.exitGroupResult.observe(this) { resultState ->
            parseState(resultState, { }, { error ->
                showToast(error)
            }, {}, {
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

        // The error branch reverts the optimistic toggle made in doDisturb.
        requestGroupViewModel.updateGroupNoDisturbResult.observe(this) { resultState ->
            parseState(resultState, { }, { error ->
                showToast(error)
                mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
            }, { }, {
                // The saved value is read from the view model, which already holds the new state
                // chosen in doDisturb.
                sGroupInfoBean?.let {
                    it.isNoDisturb = mViewModel.isNoDisturb.get()
                    // SyncManager receives the new mute state for this group.
                    SyncManager.syncDisturbChangeMessage(it.isNoDisturb, it.groupId)
                    appViewModel.groupListMap.put(it.groupId, it)
                    SGroupsDbController.get().insertOrReplace(it)
                    val jsonObject = JSONObject()
                    jsonObject.put("groupId", it.groupId)
                    // 8: 开启免打扰, 9: 关闭免打扰
                    val syncMessageBean = if (mViewModel.isNoDisturb.get()) {
                        ChatMessageBuilder.buildSyncMessageBean(
                            8,
                            jsonObject.toString()
                        )
                    } else {
                        ChatMessageBuilder.buildSyncMessageBean(
                            9,
                            jsonObject.toString()
                        )
                    }
                    // This fragment also observes syncEvent, and the JSON carries no imUserId, so
                    // its own observer below sets isNoDisturb to the value it already has.
                    eventViewModel.syncEvent.value = syncMessageBean
                }
            })
        }

        // Handles only types 8 and 9, and only for this group when the JSON has no imUserId; other
        // types are ignored. JSONObject throws if syncContent is not a JSON object.
        syncEventObserver = Observer<SyncMessageBean> {
            when (it.syncType) {
                8 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val groupId: String = jsonObject.getString("groupId")
                        if (groupId == this@GroupChatMoreFragment.groupId && !jsonObject.has("imUserId")) {
                            mViewModel.isNoDisturb.set(true)
                        }
                    }
                }

                9 -> {
                    val jsonObject = JSONObject(it.syncContent)
                    if (jsonObject.has("groupId")) {
                        val groupId: String = jsonObject.getString("groupId")
                        if (groupId == this@GroupChatMoreFragment.groupId && !jsonObject.has("imUserId")) {
                            mViewModel.isNoDisturb.set(false)
                        }
                    }
                }

            }

        }
        // observeForever keeps receiving while the fragment is stopped; onDestroy removes it
        // through the stored reference.
        eventViewModel.syncEvent.observeForever(syncEventObserver!!)

        // For notice types 2 and 4, the group is reloaded from the cache and redrawn on the main
        // looper.
        eventViewModel.groupSetSystemMsg.observe(this) {
            when (it.noticeType) {
                2, 4 -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        sGroupInfoBean = appViewModel.groupListMap[groupId]
                        setGroupInfo()
                    }
                }
            }
        }

        // On error isTop is flipped back. On success a sync event is posted only when a local
        // conversation exists, using isTop as it stands when the reply arrives.
        requestChatMoreViewModel.postChatTopResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { }, { error ->
                showToast(error)
                mViewModel.isTop.set(!mViewModel.isTop.get())
            }, { }, {
                val conversation = ConversationManager.getInstance().getConversation(groupId)
                if (null != conversation) {
                    // 1: 置顶, 2: 取消置顶
                    eventViewModel.syncEvent.postValue(
                        ChatMessageBuilder.buildSyncMessageBean(
                            if (mViewModel.isTop.get() == true) 1
                            else 2,
                            groupId
                        )
                    )
                }
            })
        }
    }

    /**
     * Releases the two registrations that are not tied to a lifecycle owner; without this they
     * would keep calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        syncEventObserver?.let {
            eventViewModel.syncEvent.removeObserver(it)
        }
    }

    /**
     * Messages for other groups are ignored. View work in each branch is posted to the main looper
     * before it touches the binding.
     */
    private val systemMessageListener = SystemMessageListener { systemMessage, groupId ->
            if(this.groupId == groupId){
                when (systemMessage.noticeType) {
                    // If the message came from the current user, the screen closes and return@post
                    // skips the rest. Otherwise type 3 also refreshes members, and both types
                    // reload the cached group and redraw.
                    1, 3 -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            appViewModel.userInfo.value?.let {
                                if (systemMessage.fromId == it.imUserId) {
                                    finish()
                                    return@post
                                }
                            }
                            if (systemMessage.noticeType == 3) {
                                requestGroupViewModel.getGroupUser(mutableListOf(groupId))
                            }
                            sGroupInfoBean = appViewModel.groupListMap[groupId]
                            setGroupInfo()
                        }
                    }
                    // Only members are refreshed; the reply goes through getGroupUserResult, which
                    // updates the database and the grid.
                    2, 4 -> {
                        requestGroupViewModel.getGroupUser(mutableListOf(groupId))
                    }
                    // The name comes straight from the message payload; the cached bean is not
                    // changed here.
                    6 -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            mDatabind.bvName.setRightText(systemMessage.extendValue.groupName)
                            mDatabind.bvName.isShowRightIcon(View.VISIBLE)
                        }
                    }
                    // Only the avatar row is updated; the cached bean keeps its old avatar.
                    7 -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            mDatabind.bvAvatar.setRightGroupImageHeader(systemMessage.extendValue.groupAvatar)
                            mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
                        }
                    }
                    // Closes when any listed user's userId equals the current user's imUserId; if
                    // userInfos is null, the screen closes in every case.
                    19, 20 -> {
                        systemMessage.userInfos?.let {
                            for (userinfo in it) {
                                appViewModel.userInfo.value?.let { uf ->
                                    if (userinfo.userId == uf.imUserId) {
                                      finish()
                                    }
                                }
                            }
                        } ?: finish()
                    }
                }
            }
        }
}
