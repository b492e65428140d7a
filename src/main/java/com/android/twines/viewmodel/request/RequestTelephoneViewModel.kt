/*
 * Finds the other party of a call and reports the call status of each user in a channel.
 * getRemoteUser checks the shared friend map in appViewModel first. A cached friend is sent out
 * through eventViewModel.callRemoteUser, and an unknown one is fetched from the server into
 * userInfoResult. postUserCallStatus sends the channel and status to "usercallstatus" and
 * publishes the parsed user list on userCallStatusResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.gson.GsonUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

//获取好友信息
class RequestTelephoneViewModel : BaseViewModel() {

    var userInfoResult = UnPeekLiveData<ResultState<FriendInfoBean>>()
    var userCallStatusResult = UnPeekLiveData<List<VoiceCallUserStatusBean>>()

    /**
     * 有friendMap,就不要去获取了
     */
    fun getRemoteUser(imUserId: String, userId: Long = 0): FriendInfoBean? {
        // The lookup is keyed by the IM id string, not by the numeric userId.
        val existFriend = appViewModel.friendMap[imUserId]
        if (existFriend != null) eventViewModel.callRemoteUser.postValue(existFriend)
        else if (userId > 0) request({ apiService.userInfo(userId) }, userInfoResult, false)
        // A non-null return happens only on a cache hit; a fetched user arrives later through
        // userInfoResult.
        return existFriend
    }

    fun postUserCallStatus(channelName: String, status: Int) {
        val params = HashMap<String, Any>()
        params["channelName"] = channelName
        params["status"] = status
        HttpClientUtils.post("usercallstatus", params, object : HttpClientUtils.OnRequestCallBack {
            override fun onSuccess(response: String) {
                val list = GsonUtil.jsonToList(response, VoiceCallUserStatusBean::class.java)
                // A null or empty parse posts nothing, so observers keep the previous list.
                if (list != null && list.isNotEmpty()) userCallStatusResult.postValue(list)
            }

            // Errors are ignored, so no value is posted on failure.
            override fun onError(code: Int, errorMsg: String) {
            }
        })
    }
}
