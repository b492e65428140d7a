/*
 * Loads the chat-top settings through the shared request helper and posts the ResultState into
 * getChatTopResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatTopViewModel: BaseViewModel() {

    /**
     * The list in this ResultState may be null.
     */
    var getChatTopResult  = UnPeekLiveData<ResultState<List<GetChatTopSetResp>?>>()

    fun getChatTop() {
        // This call passes false as the dialog flag, unlike the other request methods, which
        // default to true.
        request({apiService.getChatTop()},getChatTopResult,false,"")
    }

}
