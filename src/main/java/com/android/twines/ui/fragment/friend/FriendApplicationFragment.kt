/*
 * Shows the user's friend requests and lets them open, delete or agree to each one. Loading the
 * screen fetches pending requests from the server, sorts them, and appends the agreed requests
 * stored in the local database. Duplicates are removed before the list fills the adapter. Agree
 * and delete results, sync events and the friend-added event all change the same three things: the
 * adapter data, the in-memory `noAgreeList` and the local database. When the user's own agree call
 * succeeds, the new friend is stored and announced, the chat with them is opened, and the screen
 * closes. `mapView` keeps a second agree tap from sending the same request twice.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendApplicationDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.ext.init
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentFriendApplicationBinding
import com.android.twines.ui.adapter.friend.FriendsApplicationAdapter
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.FriendApplicationViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedHashSet

class FriendApplicationFragment : BaseFragment<FriendApplicationViewModel, FragmentFriendApplicationBinding>() {

    /**
     * Switches the recycler view between empty, success and error states. It is lateinit and
     * assigned in initView, so any observer that touches it must run after initView.
     */
    private lateinit var loadsir: LoadService<Any>
    private val friendsApplicationAdapter by lazy { FriendsApplicationAdapter() }
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    /**
     * Holds the server's request list in the same order as the head of the adapter data.
     * agreeFriendApplication removes entries from it by adapter position, which only lines up
     * while these rows come first in the adapter.
     */
    private val noAgreeList = mutableListOf<FriendRequestBean>()
    /**
     * Maps a request id (as a string) to true while an agree call for it is in flight, and to
     * false once it has succeeded or failed. A missing key means the request has never been
     * tapped.
     */
    private val mapView = mutableMapOf<String, Boolean>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestFriendApplicationViewModel)
        // The toolbar's right-hand image opens the add-friend screen.
        mDatabind.toolbar.initRightImage(JsonResUtil.getString("new_friends"), "friend_more.png") {
            startContainerActivity(AddFriendFragment::class.java)
        }
        loadsir = mDatabind.rvFriendApplication.loadServiceInit {

        }
        initAdapter()
    }

    override fun initData() {
        super.initData()
        requestFriendApplicationViewModel.getFriendRequest()
    }

    private fun initAdapter() {
        mDatabind.rvFriendApplication.init(LinearLayoutManager(context), friendsApplicationAdapter)
        // Only these four child views raise the child-click callback below; other taps inside a
        // row are not routed here.
        friendsApplicationAdapter.addChildClickViewIds(R.id.layout_content, R.id.btn_delete, R.id.btn_agree, R.id.img_header)
        friendsApplicationAdapter.setOnItemChildClickListener { _, view, position ->
            val friendRequestBean = friendsApplicationAdapter.data[position]
            when (view.id) {
                R.id.img_header -> {
                    // While any swipe row is open, a tap on the avatar only closes the open rows
                    // and does nothing else.
                    if (friendsApplicationAdapter.getSwipeRevealLayoutOpenedConversationIdsSize() > 0) {
                        friendsApplicationAdapter.clearSwipeRevealLayoutOpenedConversationIds()
                        return@setOnItemChildClickListener
                    }
                    PersonalHomepageFragment.openActivity(requireContext(), friendRequestBean.userId!!, friendsApplicationAdapter.data[position].friendSource)
                }
                R.id.btn_delete -> {
                    // Agreed rows come from the local database, so they are removed locally at
                    // once. Pending requests are deleted on the server first, and the row is
                    // removed when the result arrives.
                    if (friendRequestBean.isAgreed) {
                        deleteApplication(position)
                    } else {
                        requestFriendApplicationViewModel.deleteFriendRequest(friendRequestBean.friendRequestId!!, friendRequestBean)
                    }
                }
                // Tapping the body of an agreed row opens the profile. Tapping a pending row opens
                // the detail screen, with the request passed as a parcelable under the key "data".
                R.id.layout_content -> {
                    if (friendRequestBean.isAgreed) {
                        PersonalHomepageFragment.openActivity(requireContext(), friendRequestBean.userId!!, friendsApplicationAdapter.data[position].friendSource)
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("data", friendRequestBean)
                        startContainerActivity(FriendApplicationInfoFragment::class.java, bundle)
                    }
                }
                R.id.btn_agree -> {
                    if (friendsApplicationAdapter.getSwipeRevealLayoutOpenedConversationIdsSize() > 0) {
                        friendsApplicationAdapter.clearSwipeRevealLayoutOpenedConversationIds()
                        return@setOnItemChildClickListener
                    }
                    //Prevent duplicate clicks
                    if (!mapView.containsKey(friendRequestBean.id.toString())) {
                        // On the first tap the flag is marked in flight and the agree request is
                        // sent, carrying the row position along.
                        mapView[friendRequestBean.id.toString()] = true
                        showLoading("")
                        requestFriendApplicationViewModel.agreeFriend(friendRequestBean.friendRequestId!!,friendRequestBean.userId!!, position)
                    } else {
                        // A repeat tap resends only if the flag was reset to false by a failure or
                        // by an earlier agreement. If the value is true a call is still running,
                        // so the tap is dropped.
                        val value = mapView[friendRequestBean.id.toString()]
                        if (value != null && !value) {
                            mapView[friendRequestBean.id.toString()] = true
                            showLoading("")
                            requestFriendApplicationViewModel.agreeFriend(friendRequestBean.friendRequestId!!,friendRequestBean.userId!!, position)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestFriendApplicationViewModel.friendRequestBeanResult.observe(viewLifecycleOwner) { resultData ->
            resultData.parseState({ friendRequestBeans ->
                //Format time
                friendRequestBeans.forEach {
                    // Parses the server's ISO-style date string into requestTime. The sort below
                    // compares on that value, so the parsing has to happen first.
                    it.requestTime = it.requestDate.getDateWithServerTimeStamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")
                }
                //根据时间戳排序
                Collections.sort(friendRequestBeans, FriendRequestBean())
                // The server result replaces the pending list completely on every load.
                noAgreeList.clear()
                noAgreeList.addAll(friendRequestBeans)
                val searchAgree = FriendApplicationDbController.get().searchAgree()
                val list = mutableListOf<FriendRequestBean>()
                list.addAll(friendRequestBeans)
                list.addAll(searchAgree)
                // LinkedHashSet keeps the first occurrence in insertion order, so server rows win
                // over database rows. Equality comes from FriendRequestBean. For example, server
                // [A, B] plus database [B, C] becomes [A, B, C] when the two B entries are equal.
                val set = LinkedHashSet(list)
                val distinctList = ArrayList(set)
                friendsApplicationAdapter.setList(ArrayList(distinctList))
                if (distinctList.size == 0){
                    loadsir.showEmpty()
                }else{
                    loadsir.showSuccess()
                }
            }, {
                showToast(it)
                // A failed load shows the message, and the error view retries the same fetch.
                loadsir.showError {
                    requestFriendApplicationViewModel.getFriendRequest()
                }
            })

        }

        // Success, error and the other callbacks leave the list alone. The row is removed in the
        // last callback, which receives the original request object.
        requestFriendApplicationViewModel.deleteFriendRequestResult.observe(viewLifecycleOwner) { resultData ->
            resultData.parseStateAndRequestAttachedParameters({ friendId, position ->

            }, { errorMsg, position ->
                showToast(errorMsg)
            }, {

            }, { _, request ->
                // The row is found by its request, since rows may move or go while the delete is
                // under way.
                val index = friendsApplicationAdapter.data.indexOf(request as FriendRequestBean)
                if (index < 0) return@parseStateAndRequestAttachedParameters
                val friendId = friendsApplicationAdapter.data[index].userId
                // Broadcasts type 2 (deleted) for this user, so that other views drop the request
                // too.
                SyncManager.syncFriendApplicationInfoChangeMessage(2, friendId!!)
                eventViewModel.refreshMessageTopCount.value = true
                deleteApplication(index)
            })
        }
        // Posting addFriendSuccessEvent also reaches the observer below for the same user, which
        // rebuilds the list, so the agreed row is found again by its user, not by its old position.
        requestFriendApplicationViewModel.agreeFriendRequestResult.observe(this) { resultData ->
            resultData.parseStateAndRequestAttachedParameters({ friendInfoBean, position ->
                eventViewModel.addFriendSuccessEvent.value = friendInfoBean.userId
                // Passing the friend info makes agreeFriendApplication also broadcast the
                // agreement and store the new friend. That path ends by closing the screen.
                agreeFriendApplication(friendsApplicationAdapter.data.indexOfFirst { it.userId == friendInfoBean.userId },friendInfoBean)
            }, { msg, position ->
                showToast(msg)
                // The agree call runs behind the loading dialog, so the flag still marked in flight
                // belongs to this request, whatever its row now is.
                mapView.keys.forEach { key -> if (mapView[key] == true) mapView[key] = false }
            })
        }


        eventViewModel.syncEvent.observe(this) {
            // Friend application sync: type 1 = agreed, type 2 = deleted
            if (it.syncType == 6) {
                // The sync content is JSON carrying userId and type. org.json's getLong and getInt
                // throw if either key is missing.
                val jsonObject = JSONObject(it.syncContent!!)
                val userId = jsonObject.getLong("userId")
                when (jsonObject.getInt("type")) {
                    1 -> run {
                        for (index in friendsApplicationAdapter.data.indices) {
                            val userId1 = friendsApplicationAdapter.data[index].userId
                            if (userId1 != null) {
                                if (userId1 == userId) {
                                    // Without friend info, a remote agreement only updates the
                                    // list and database. It stores no friend and keeps the screen
                                    // open.
                                    agreeFriendApplication(index)
                                    break
                                }
                            }
                        }
                    }

                    2 -> run {
                        for (index in friendsApplicationAdapter.data.indices) {
                            val userId1 = friendsApplicationAdapter.data[index].userId
                            if (userId1 != null) {
                                if (userId1 == userId) {
                                    // Only the first row whose user matches is removed.
                                    deleteApplication(index)
                                    break
                                }
                            }
                        }
                    }
                }

            }


        }
        // The event value is a user id. The first row with that user is marked agreed in the local
        // list only.
        eventViewModel.addFriendSuccessEvent.observe(this){
            for (index in friendsApplicationAdapter.data.indices) {
                val userId1 = friendsApplicationAdapter.data[index].userId
                if (userId1 == it) {
                    agreeFriendApplication(index)
                    break
                }
            }
        }
    }

    /**
     * Marks the row at position as agreed and read, saves it to the database, and rebuilds the
     * adapter from noAgreeList followed by the database's agreed rows. The rebuild does not remove
     * duplicates, unlike the initial load.
     */
    private fun agreeFriendApplication(position: Int,friendInfoBean: FriendInfoBean? = null){
        eventViewModel.refreshMessageTopCount.value = true
        val friendRequestBean = friendsApplicationAdapter.data[position]
        // Resetting the flag to false lets a later tap on the same request send again.
        mapView[friendRequestBean.id.toString()] = false
        friendRequestBean.isAgreed = true
        friendRequestBean.isRead = true
        // The bounds check covers positions that belong to database rows appended after the
        // pending ones.
        if (noAgreeList.size > position){
            noAgreeList.removeAt(position)
        }
        // Saving the row as agreed makes searchAgree return it, so it appears in the rebuilt list.
        FriendApplicationDbController.get().insertOrReplace(friendRequestBean)
        val searchAgree = FriendApplicationDbController.get().searchAgree()
        val list = mutableListOf<FriendRequestBean>()
        list.addAll(noAgreeList)
        list.addAll(searchAgree)
        friendsApplicationAdapter.setList(list)
        // Friend info is only present on the user's own agree result. Only then is type 1 (agreed)
        // broadcast and the friend stored.
        if (friendInfoBean != null){
            SyncManager.syncFriendApplicationInfoChangeMessage(1, friendsApplicationAdapter.data[position].userId!!)
            updateLocalFriend(friendInfoBean)
        }
    }

    /**
     * Caches the friend by userId and by imUserId, saves it, then opens the single chat. A locally
     * known group reuses or creates its conversation; otherwise the chat is looked up through
     * ContactUtils.
     */
    private fun sendMessage(friendInfo: FriendInfoBean) {
        appViewModel.friendSteadyMap[friendInfo.userId] = friendInfo
        appViewModel.friendMap[friendInfo.imUserId] = friendInfo
        FriendDbController.get().insertOrReplace(friendInfo)
        val data = GroupsDbController.getInstance().searchByUserId(friendInfo.imUserId)
        if (data != null) {
            val conversation = ConversationManager.getInstance().getConversation(data.groupId)
            if (conversation == null) {
                // The chat opens from the creation callback, so it starts only after the
                // conversation exists. The callback's argument is not used.
                ConversationManager.getInstance().createConversation(data.groupId, data.groupName, data.groupAvatar, data.groupType,
                        data.userId, null
                ) { p0 ->
                    startChatActivity(data.groupId,2,data.groupType,data.groupName,"Public",friendInfo.isNoDisturb)
                }
            } else {
                // A conversation with status 1 is passed through updateLocalConversation before
                // the chat opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(conversation,null,0,0,0L)
                }
                startChatActivity(data.groupId,2,data.groupType,data.groupName,"Public",friendInfo.isNoDisturb)
            }
        } else {
            showLoading("")
            // The screen finishes before the chat arrives, so the chat is opened from the activity
            // held here rather than from the detached fragment.
            val activity = requireActivity()
            ContactUtils.getSingleChat(friendInfo.imUserId, object : ContactUtils.OnSingleChatListener {
                override fun onSingleChatListener(groupsBean: GroupInfoBean?) {
                    dismissLoading()
                    if (groupsBean != null) {
                        activity.startChatActivity(groupsBean.groupId,2,groupsBean.groupType,groupsBean.groupName,"Public",friendInfo.isNoDisturb)
                    }
                }

                override fun onError() {
                    dismissLoading()
                }
            })
        }
    }

    /**
     * Stores the new friend and signals that the friend list changed. It then sends an ADD_FRIEND
     * custom message into the single chat, forces the conversation list to refresh, opens the chat
     * and closes this screen.
     */
    private fun updateLocalFriend(friendInfoBean: FriendInfoBean){
        FriendDbController.get().insertOrReplace(friendInfoBean)
        appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
        appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
        eventViewModel.friendListChange.value = true
        // This lookup runs separately from the one in sendMessage. A failure here is ignored and
        // only skips the custom message.
        ContactUtils.getSingleChat(friendInfoBean.imUserId,object : ContactUtils.OnSingleChatListener {
            override fun onSingleChatListener(groupsBean: GroupInfoBean?) {
                if (groupsBean != null){
                    CustomContentManager.sendCustomContentMessage(groupsBean.groupId,groupsBean,FriendStatusType.ADD_FRIEND.type)
                }
            }

            override fun onError() {

            }
        })
        val conversationListener = BaseManager.getInstance().conversationListener
        conversationListener?.onForceRefresh()
        // sendMessage may still be waiting on an asynchronous chat lookup when finish runs on the
        // next line. Its callback therefore uses the activity captured before the call.
        sendMessage(friendInfoBean)
        finish()
    }

    /**
     * Removes the row from the database by its user id, from noAgreeList by its value and from the
     * adapter by position. Both reads of data[position] must come before removeAt, because
     * removeAt shifts the rows after it.
     */
    private fun deleteApplication(position: Int){
        FriendApplicationDbController.get().remove(friendsApplicationAdapter.data[position].userId.toString())
        noAgreeList.remove(friendsApplicationAdapter.data[position])
        friendsApplicationAdapter.removeAt(position)
        // Deleting the last row switches the view to the empty state.
        if (friendsApplicationAdapter.data.size == 0){
            loadsir.showEmpty()
        }
    }

}
