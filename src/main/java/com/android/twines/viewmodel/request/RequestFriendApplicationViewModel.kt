/*
 * Sends friend-request and group-invitation calls to apiService through the shared request helper.
 * Each call posts its ResultState into its own UnPeekLiveData field for the UI to observe. No
 * method reads another's result, so they can be called in any order. Where a caller passes an
 * index, position or bean, it goes to request together with an empty string.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.data.model.bean.req.AgreeFriendReq
import com.android.twines.data.model.bean.req.AgreeInviteGroupMemberReq
import com.android.twines.ui.fragment.friend.InviteGroupMemberAgreeBean
import com.android.twines.ui.fragment.friend.InviteGroupMemberBean
import com.android.twines.ui.fragment.friend.InviteInfoBean
import com.android.twines.ui.fragment.friend.Member
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestFriendApplicationViewModel : BaseViewModel() {
    /**
     * These fields are var, so assigning a new instance leaves observers attached to the old one
     * without further updates.
     */
    var friendRequestBeanResult = UnPeekLiveData<ResultState<List<FriendRequestBean>>>()
    var deleteFriendRequestResult = UnPeekLiveData<ResultState<Any>>()
    var agreeFriendRequestResult = UnPeekLiveData<ResultState<FriendInfoBean>>()
    var inviteGroupMemberInfoResult = UnPeekLiveData<ResultState<InviteGroupMemberBean>>()
    var agreeInviteGroupMemberResult = UnPeekLiveData<ResultState<InviteGroupMemberAgreeBean>>()
    var deleteInviteGroupMember = UnPeekLiveData<ResultState<Any>>()
    var joinGroupMembersDetailResult = UnPeekLiveData<ResultState<List<Member>>>()
    var remainFriendRequestResult = UnPeekLiveData<ResultState<RemainFriendRequestResp>>()

    /**
     * 获取 好友申请
     */
    fun getFriendRequest(isShowDialog: Boolean = true) {
        // isShowDialog defaults to true, so a loading dialog is requested unless the caller passes
        // false.
        request({ apiService.getFriendRequest() }, friendRequestBeanResult, isShowDialog)
    }

    /**
     * 删除好友申请
     */
    fun deleteFriendRequest(friendRequestId: Long, requestAttachedParameters: Any, isShowDialog: Boolean = true) {
        // requestAttachedParameters is not used to build the call; it is only handed to request as
        // the last argument.
        request({ apiService.deleteFriendRequest(friendRequestId) }, deleteFriendRequestResult, isShowDialog, "", requestAttachedParameters)
    }

    /**
     * 同意　好友申请
     */
    fun agreeFriend(friendRequestId: Long, userId: Long, index: Int = 0, isShowDialog: Boolean = true) {
        // index defaults to 0 when the caller does not supply one.
        request({ apiService.agreeFriend(AgreeFriendReq(friendRequestId, userId)) }, agreeFriendRequestResult, isShowDialog, "", index)
    }

    fun getInviteGroupMemberList(page: Int, limit: Int) {
        // The third API argument is always false, and this call never asks for a dialog.
        request({ apiService.getInviteGroupMemberList(page, limit, false) }, inviteGroupMemberInfoResult, false)
    }

    fun getJoinGroupMembersDetail(groupNo: String, bean: InviteInfoBean) {
        // Of the group calls, only this one passes true for the dialog; bean is not used to build
        // the call.
        request({ apiService.getJoinGroupMembersDetail(groupNo) }, joinGroupMembersDetailResult, true, "", bean)
    }

    fun agreeInviteGroupMember(groupNo: String, position: Int) {
        // Builds the same AgreeInviteGroupMemberReq from groupNo as deleteInviteGroupMember, but
        // uses a different endpoint and result field.
        request({ apiService.agreeInviteGroupMember(AgreeInviteGroupMemberReq(groupNo)) }, agreeInviteGroupMemberResult, false, "", position)
    }

    fun deleteInviteGroupMember(groupNo: String, position: Int) {
        request({ apiService.deleteInviteGroupMember(AgreeInviteGroupMemberReq(groupNo)) }, deleteInviteGroupMember, false, "", position)
    }

    fun remainFriendRequest() {
        // Takes no arguments and asks for no dialog.
        request({ apiService.remainFriendRequest() }, remainFriendRequestResult, false)
    }
}
