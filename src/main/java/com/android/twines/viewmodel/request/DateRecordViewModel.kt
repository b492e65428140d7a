/*
 * Fetches one page of schedule records for a given status and page index, and posts the outcome,
 * wrapped in a ResultState, to scheduleRecordResult for observers.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.ScheduleRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class DateRecordViewModel : BaseViewModel() {
    var scheduleRecordResult = UnPeekLiveData<ResultState<ScheduleRecordBean>>()

    /**
     * pageSize defaults to 20 when callers omit it.
     */
    fun getScheduleRecord(status: Int, index: Int, pageSize: Int = 20) {
        request({
            apiService.getSchedule(
                status,
                index,
                pageSize
            )
        }, scheduleRecordResult)
    }
}
