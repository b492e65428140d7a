/*
 * Wraps four chat-settings API calls for a chat details screen. Each method builds its request
 * body and runs the call through the shared request helper, which writes a ResultState into that
 * method's own UnPeekLiveData field for the screen to observe. The methods share no other state
 * and can be called in any order.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.BlackListReq
import com.android.twines.data.model.bean.req.ModifyNoDisturbReq
import com.android.twines.data.model.bean.req.PostChatTopReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatMoreViewModel: BaseViewModel() {
    var modifyNoDisturbResult = UnPeekLiveData<ResultState<Any>>()
    var blackListResult = UnPeekLiveData<ResultState<Any>>()
    var deleteBlacklistResult = UnPeekLiveData<ResultState<Any>>()
    var postChatTopResult = UnPeekLiveData<ResultState<String>>()

    /**
     * 修改免打扰
     */
    fun modifyNoDisturb(userId: Long, isNoDisturb: Boolean, isShowDialog: Boolean = true) {
        request({apiService.modifyNoDisturb(ModifyNoDisturbReq(userId,isNoDisturb))},modifyNoDisturbResult,isShowDialog,"")
    }

    /**
     * 黑名单
     */
    fun addToBlackList(userId: Long, isShowDialog: Boolean = true){
        request({apiService.addToBlackList(BlackListReq(userId))},blackListResult,isShowDialog,"")
    }

    /**
     * 删除黑名单
     */
    fun deleteBlacklist(userId: Long) {
        // Unlike the other three methods, this one always passes true as the dialog flag, and
        // callers have no parameter to change it.
        request({apiService.deleteBlacklist(userId)},deleteBlacklistResult,true,"")
    }

    fun postChatTop(imGroupId: String, isTop: Boolean, showLoading: Boolean = true) {
        // The boolean is sent as an integer flag, so postChatTop("g1", true) sends
        // PostChatTopReq("g1", 1), and false sends 0.
        request({apiService.postChatTop(PostChatTopReq(imGroupId,if (isTop) 1 else 0))},postChatTopResult,showLoading,"")
    }



}
