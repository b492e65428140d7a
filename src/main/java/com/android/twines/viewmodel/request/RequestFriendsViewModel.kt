/*
 * Sends friend-related network calls through apiService and publishes each outcome as a
 * ResultState in its own UnPeekLiveData field. Each public method wraps one apiService call in
 * request, which writes into the matching field, so callers trigger a method and observe its
 * field. The fields are var, so replacing one after observers attach leaves them watching the old
 * instance.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestFriendsViewModel : BaseViewModel() {
    /**
     * lastTimeStamp goes straight to getFriend, and the third request argument is false;
     * deleteFriend fills that same slot from isShowDialog.
     */
    fun getFriends(lastTimeStamp: Long) {
        request(
            { apiService.getFriend(lastTimeStamp) },
            friendResult,
            false,
            "",
        )
    }

    fun getBlacklist() {
        request({ apiService.getBlacklist() }, blacklistBeanResult, false, "")
    }
    /**
     * index is not used by the API call itself; it is handed to request as an extra argument after
     * the message.
     */
    fun deleteBlacklist(userId: Long,index: Int) {
        request({ apiService.deleteBlacklist(userId) }, deleteBlacklistResult,true,"",index)
    }

    /**
     * By default the session is not kept and the dialog flag is true; friendInfoBean, possibly
     * null, goes to request in the same slot as index above.
     */
    fun deleteFriend(userId: Long,isKeepSession:Boolean  = false,isShowDialog:Boolean = true, friendInfoBean: FriendInfoBean? = null ) {
        request({ apiService.deleteFriend(userId,isKeepSession) }, deleteFriendResult,isShowDialog,"",friendInfoBean)
    }

    /**
     * userId and source are packed into a CreatePrivateChatReq, and the returned FriendInfoBean
     * lands in createPrivateChatResult.
     */
    fun createChatBefore(userId: Long, source: Int, showLoading:Boolean = true){
        request({ apiService.createChatBefore(CreatePrivateChatReq(userId,source)) }, createPrivateChatResult, showLoading, "")
    }

    var friendResult: UnPeekLiveData<ResultState<MutableList<FriendInfoBean>>> = UnPeekLiveData()
    var blacklistBeanResult: UnPeekLiveData<ResultState<List<BlacklistBean>>> = UnPeekLiveData()
    var deleteBlacklistResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var deleteFriendResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var createPrivateChatResult: UnPeekLiveData<ResultState<FriendInfoBean>> = UnPeekLiveData()
}
