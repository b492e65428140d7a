/*
 * Loads and changes schedule data through apiService. Each public method wraps exactly one API
 * call in the base class's request helper. That helper posts the call's ResultState into one
 * UnPeekLiveData field per call, so a screen observes the field that matches the call it made. The
 * methods share no other state.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.CreateScheduleReq
import com.android.twines.data.model.bean.DateCount
import com.android.twines.data.model.bean.EditScheduleReq
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.data.model.bean.ScheduleDetail
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ScheduleViewModel : BaseViewModel() {
    var scheduleResult: UnPeekLiveData<ResultState<List<ScheduleBean>>> = UnPeekLiveData()
    var scheduleDetailResult: UnPeekLiveData<ResultState<ScheduleDetail>> = UnPeekLiveData()
    var editScheduleDetailResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var dateCountResult: UnPeekLiveData<ResultState<DateCount>> = UnPeekLiveData()
    var createScheduleResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    fun getScheduleByTimeRange(
        startDate: String,
        endDate: String,
        isRangeList: Boolean = true
    ) {
        // Every call in this class passes false and an empty string. Only this one also forwards
        // isRangeList as a fifth argument, which is true when callers omit it.
        request(
            { apiService.getScheduleByTimeRange(startDate, endDate) },
            scheduleResult,
            false,
            "",
            isRangeList
        )
    }

    fun getScheduleDetail(scheduleId: Int) {
        request(
            { apiService.getScheduleDetail(scheduleId) },
            scheduleDetailResult,
            false,
            ""
        )
    }

    fun editScheduleDetail(
        scheduleId: Int, startTime: String,
        endTime: String, remark: String
    ) {
        // The four arguments go into a single request body in the same order as the parameters.
        var bean = EditScheduleReq(scheduleId, startTime, endTime, remark)
        request(
            { apiService.editScheduleDetail(bean) },
            editScheduleDetailResult,
            false,
            ""
        )
    }

    fun getDateCount() {
        request(
            { apiService.getDateCount() },
            dateCountResult,
            false,
            ""
        )
    }

    fun createSchedule(
        scheduleName: String, startTime: String, endTime: String, remark: String, platformType: Int,
        invitedUserId: Long, invitedIMUserId: String
    ) {
        // All seven parameters are packed into one CreateScheduleReq in their declared order, and
        // the outcome lands in createScheduleResult.
        var bean = CreateScheduleReq(
            scheduleName, startTime, endTime, remark, platformType,
            invitedUserId, invitedIMUserId
        )
        request(
            { apiService.createSchedule(bean) },
            createScheduleResult,
            false,
            ""
        )
    }
}
