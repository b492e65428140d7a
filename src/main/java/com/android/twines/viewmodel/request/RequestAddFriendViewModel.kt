/*
 * Runs friend-related network calls and publishes each outcome as a ResultState in an
 * UnPeekLiveData field for the UI to observe. The calls cover searching for a user, fetching user
 * info, adding a friend and changing a friend's alias. Each method wraps one apiService call in
 * the library's request helper, passing the dialog flag and an empty string. All three search
 * methods write to the same searchUserInfoResult, so an observer cannot tell from that field alone
 * which search produced a result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.req.AddFriendReq
import com.android.twines.data.model.bean.req.ModifyfirendaliasReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import org.json.JSONObject

class RequestAddFriendViewModel : BaseViewModel() {

    var searchUserInfoResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    var addFriendResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    var userInfoResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    /**
     * getUserInfo fills this field instead of userInfoResult when isNeedSendMessage is false.
     */
    var userInfoResult1 = UnPeekLiveData<ResultState<FriendInfoBean>>()

    var modifyFriendAliasResult = UnPeekLiveData<ResultState<Any>>()

    //根据userId搜索用户
    fun searchByUserId(userId: Long, isShowDialog: Boolean = true) {
        request({ apiService.searchByUserId(userId) }, searchUserInfoResult, isShowDialog, "")
    }

    //根据uid搜索用户
    fun searchByUid(uid: String, isShowDialog: Boolean = true) {
        request({ apiService.searchByUid(uid) }, searchUserInfoResult, isShowDialog, "")
    }

    //根据imUserId搜索用户
    fun searchByImUserIdId(imUserId: String, isShowDialog: Boolean = true) {
        // Unlike the other two searches, this one also passes imUserId to request as an extra
        // trailing argument.
        request({ apiService.searchByImUserId(imUserId) }, searchUserInfoResult, isShowDialog, "", imUserId)
    }


    /**
     * isNeedSendMessage picks the target field: true fills userInfoResult and false fills
     * userInfoResult1. json goes to request as its last argument.
     */
    fun getUserInfo(userId: Long, isNeedSendMessage: Boolean, isShowDialog: Boolean = true, json: JSONObject? = null) {
        request(
            { apiService.userInfo(userId) },
            if (isNeedSendMessage) userInfoResult else userInfoResult1,
            isShowDialog,
            "",
            json
        )
    }


    //添加好友  userId要添加的用户id  remark备注 addSource来源 查看 AddFriendReq
    fun addFriend(userId: Long, remark: String, addSource: Int, isShowDialog: Boolean = true) {
        request(
            { apiService.addFriend(AddFriendReq(userId, remark, addSource)) },
            addFriendResult,
            isShowDialog,
            ""
        )
    }

    /**
     * 修改用户备注
     */
    fun modifyFriendAlias(userId: String, alias: String, isShowDialog: Boolean = true) {
        // userId is a String here, while addFriend takes a Long.
        request(
            { apiService.modifyFriendAlias(ModifyfirendaliasReq(userId, alias)) },
            modifyFriendAliasResult,
            isShowDialog,
            ""
        )
    }
}
