/*
 * Shows one incoming friend request, passed in the "data" argument, and lets the user accept it.
 * initData fills the avatar, the label view and a localized source line. Tapping agree sends the
 * acceptance request, and createObserver handles its result. On success the request is marked
 * agreed and stored, then updateLocalFriend saves the friend locally, notifies listeners, posts an
 * add-friend message and opens the single chat through sendMessage.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.FriendApplicationDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentFriendApplicationInfoBinding
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.FriendApplicationInfoViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState

class FriendApplicationInfoFragment:BaseFragment<FriendApplicationInfoViewModel,FragmentFriendApplicationInfoBinding>() {

    /**
     * Both request view models are scoped to this fragment, so their LiveData results survive only
     * as long as this page.
     */
    private val requestFriendApplicationViewModel by viewModels<RequestFriendApplicationViewModel>()
    private val requestAddFriendViewModel by viewModels<RequestAddFriendViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        arguments?.apply {
            // If the argument is missing, the value stays null, nothing is shown and clickAgree
            // does nothing.
            mViewModel.friendApplicationInfo.value = this.getParcelable("data")
            val data = mViewModel.friendApplicationInfo.value
            data?.let {
                mDatabind.ivAvatar.setImageHeaderUrl(data.avatar)
                mDatabind.idLabelView.setInfo(data.gender,data.age,data.isVIP(),data.isIdentification(),true)
                // The source line is the "source" string, a colon, then a per-type label; for
                // example SQUARE gives "source" + ":" + "home_page". Any unmatched type leaves the
                // text empty.
                mDatabind.tvResource.text = when(data.friendSource){
                    FriendSourceType.SQUARE.type->{
                        JsonResUtil.getString("source")+":"+JsonResUtil.getString("home_page")
                    }
                    FriendSourceType.ACCOUNT_TO_SEARCH.type->{
                        JsonResUtil.getString("source")+":"+JsonResUtil.getString("search_uid")
                    }
                    FriendSourceType.GROUP_CHAT.type->{
                        JsonResUtil.getString("source")+":"+JsonResUtil.getString("group_chat")
                    }
                    FriendSourceType.DATE.type->{
                        JsonResUtil.getString("source")+":"+JsonResUtil.getString("meetup_order")
                    }
                    FriendSourceType.CHAT.type->{
                        JsonResUtil.getString("source")+":"+JsonResUtil.getString("chat")
                    }
                    else ->{
                        ""
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The fragment is the lifecycle owner, so results are delivered only while its view is
        // active.
        requestFriendApplicationViewModel.agreeFriendRequestResult.observe(this){
            parseState(it,{
                dismissLoading()
                // Announces the new friend's userId, taken from the response, to other screens
                // before local storage is updated.
                eventViewModel.addFriendSuccessEvent.value = it.userId
                // 如果是带有 “同意添加好友” 的请求
                mViewModel.friendApplicationInfo.value?.apply {
                    this.isAgreed = true
                    FriendApplicationDbController.get().insertOrReplace(this)
                }
                updateLocalFriend(it)
                finish()
            },{
                dismissLoading()
                showToast(it)
            },null,{
                // This is the fourth callback passed to parseState. Instead of using the response,
                // it posts the stored request's userId and loads that user's info; the
                // userInfoResult observer below then finishes the acceptance.
                eventViewModel.addFriendSuccessEvent.value = mViewModel.friendApplicationInfo.value!!.userId
                requestAddFriendViewModel.getUserInfo(mViewModel.friendApplicationInfo.value!!.userId,false)
            })
        }
        // Has the same success handling as the agree result, but its FriendInfoBean comes from the
        // user-info request.
        requestAddFriendViewModel.userInfoResult.observe(this){
            parseState(it,{
                dismissLoading()
                // 如果是带有 “同意添加好友” 的请求
                mViewModel.friendApplicationInfo.value?.apply {
                    this.isAgreed = true
                    FriendApplicationDbController.get().insertOrReplace(this)
                }
                updateLocalFriend(it)
                finish()
            },{
                dismissLoading()
                showToast(it)
            })
        }
    }

    /**
     * 刷新好友事件
     */
    private fun updateLocalFriend(it: FriendInfoBean) {
        FriendDbController.get().insertOrReplace(it)
        appViewModel.friendMap.put(it.imUserId,it)
        appViewModel.friendSteadyMap.put(it.userId,it)
        eventViewModel.friendListChange.value = true
        // The chat lookup answers through a callback. If it finds a chat, an ADD_FRIEND custom
        // message is sent to it; an error is ignored.
        ContactUtils.getSingleChat(it.imUserId,object :ContactUtils.OnSingleChatListener{
            override fun onSingleChatListener(bean: GroupInfoBean?) {
                bean?.apply {
                    CustomContentManager.sendCustomContentMessage(groupId,bean,FriendStatusType.ADD_FRIEND.type)
                }
            }

            override fun onError() {

            }

        })
        // The conversation list is force-refreshed only when a listener is registered.
        BaseManager.getInstance().conversationListener?.onForceRefresh()
        sendMessage(it)
        finish()
    }

    private fun sendMessage(it: FriendInfoBean) {
        // Searches the locally stored groups by the friend's imUserId; the result carries groupId,
        // name, avatar and type.
        val groupId = GroupsDbController.getInstance().searchByUserId(it.imUserId)
        if (groupId != null) {
            val conversation = ConversationManager.getInstance().getConversation(groupId.groupId)
            // When no conversation exists yet, it is created first, and the chat opens only in the
            // creation callback.
            if (conversation == null) {
                ConversationManager.getInstance().createConversation(groupId.groupId,groupId.groupName,groupId.groupAvatar,groupId.groupType,groupId.userId,null){ _ ->
                    startChatActivity(groupId.groupId,2,groupId.groupType,groupId.groupName,"Public",it.isNoDisturb)
                }
            } else {
                // A conversation with status 1 is updated locally with zero values before the chat
                // opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                }
                startChatActivity(groupId.groupId,2,groupId.groupType,groupId.groupName,"Public",it.isNoDisturb)
            }
        }else{
            // When no local group is found, the chat is fetched through ContactUtils while a
            // loading indicator shows. Both callbacks dismiss the indicator.
            showLoading("")
            // The page finishes before the chat arrives, so the chat is opened from the activity
            // held here rather than from the detached fragment.
            val activity = requireActivity()
            ContactUtils.getSingleChat(it.imUserId,object : ContactUtils.OnSingleChatListener{
                override fun onSingleChatListener(bean: GroupInfoBean?) {
                    dismissLoading()
                    bean?.apply {
                        activity.startChatActivity(this.groupId,2,groupType,groupName,"Public",it.isNoDisturb)
                    }
                }
                override fun onError() {
                    dismissLoading()
                }
            })
        }
    }

    inner class ProxyClick{

        /**
         * Shows loading here and passes isShowDialog = false, so the observers in createObserver
         * are the ones that dismiss it.
         */
        fun clickAgree(){
            mViewModel.friendApplicationInfo.value?.let {
                showLoading()
                requestFriendApplicationViewModel.agreeFriend(it.friendRequestId,it.userId,isShowDialog = false)
            }
        }

    }
}
