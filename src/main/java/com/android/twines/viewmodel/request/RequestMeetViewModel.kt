/*
 * Sends the meet no-disturb setting to the server with the loading dialog shown. The loading,
 * success or error state is reported through setMeetNoDisturbResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMeetViewModel : BaseViewModel() {

    val TAG = "RequestMeetViewModel"

    var setMeetNoDisturbResult = UnPeekLiveData<ResultState<Any>>()
    /**
     * 开启或关闭消息通知接口
     */
    fun setMeetNoDisturb(noDisturb:Boolean){
        request({ apiService.setMeetNoDisturb(noDisturb) }, setMeetNoDisturbResult, true,"")
    }

}
