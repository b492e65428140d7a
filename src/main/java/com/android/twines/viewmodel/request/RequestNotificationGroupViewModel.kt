/*
 * Loads info for several groups in one batch request and posts the list to
 * getBatchGroupAndToChatResult. The caller decides whether the loading dialog shows.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.GroupMemberBatchReq

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestNotificationGroupViewModel :BaseViewModel(){

    var getBatchGroupAndToChatResult = UnPeekLiveData<ResultState<MutableList<SGroupInfoBean>>>()

    fun getBatchGroupAndToChat(groupIds: MutableList<String>, isShowDialog: Boolean) {
        // The ids are wrapped in a GroupMemberBatchReq. An empty list is still sent, since nothing
        // here checks it.
        request({ apiService.getBatchGroup(GroupMemberBatchReq(groupIds)) }, getBatchGroupAndToChatResult, isShowDialog, "")
    }
}
