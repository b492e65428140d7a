/*
 * Fetches the readers of one group message through the shared request helper and posts the
 * resulting ResultState list to getReadListResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.chat.ReadListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatReadViewModel: BaseViewModel() {

    //已读人列表
    var getReadListResult = UnPeekLiveData<ResultState<List<ReadListBean>>>()

    /**
     * 群聊已读
     */
    fun getReadList(groupId: String, messageId: String) {
        // The dialog flag is fixed at true, and both IDs are passed to the API as given, without
        // any checks.
        request({apiService.getReadList(groupId,messageId)},getReadListResult,true,"")
    }




}
