/*
 * Sends accept and refuse answers for a schedule, and answers to a privacy-photo application, to
 * the API through the base request helper. That helper posts the ResultState to the matching
 * UnPeekLiveData field, which the screen observes. The methods return nothing, so results arrive
 * only through these fields.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.AgreePrivacyPhotoApplyReq
import com.android.twines.data.model.bean.req.HandlerScheduleReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestScheduleViewModel : BaseViewModel() {

    var acceptScheduleResult = UnPeekLiveData<ResultState<Any>>()
    var refuseScheduleResult = UnPeekLiveData<ResultState<Any>>()
    var agreePrivacyPhotoApplyResult = UnPeekLiveData<ResultState<Any>>()


    /**
     * Accept and refuse build the same HandlerScheduleReq from the id and differ only in endpoint
     * and result field; showLoading defaults to true.
     */
    fun acceptSchedule(scheduleId:Int, showLoading: Boolean = true) {
        request({ apiService.acceptSchedule(HandlerScheduleReq(scheduleId)) }, acceptScheduleResult,showLoading, "")
    }

    fun refuseSchedule(scheduleId:Int, showLoading: Boolean = true) {
        request({ apiService.refuseSchedule(HandlerScheduleReq(scheduleId)) }, refuseScheduleResult,showLoading, "")
    }

    /**
     * This call always passes true for loading, and id, status and remark go unchanged into
     * AgreePrivacyPhotoApplyReq.
     */
    fun agreePrivacyPhotoApply(id:Int,status:Int,remark:String) {
        request({ apiService.agreePrivacyPhotoApply(AgreePrivacyPhotoApplyReq(id,status,remark)) }, agreePrivacyPhotoApplyResult, true, "")
    }

}
