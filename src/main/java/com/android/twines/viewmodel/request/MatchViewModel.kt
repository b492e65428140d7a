/*
 * Runs the random-match calls against the API: a pre-check, starting a match, fetching the result
 * for a call type and cancelling. Each call goes through request and posts a ResultState to its
 * own LiveData, so observers tell the outcomes apart by which field fires.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.match.RandomMatchReq
import com.android.twines.data.model.bean.match.RandomMatchResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MatchViewModel : BaseViewModel() {
    /**
     * Observable call type starting at 1; randomMatch takes a parameter of the same name, so it
     * never reads this field.
     */
    var callTypeEnum = IntObservableField(1)

    var matchResult = UnPeekLiveData<ResultState<RandomMatchResp>>()
    var randomMatchResult = UnPeekLiveData<ResultState<Any>>()
    var cancelMatchResult = UnPeekLiveData<ResultState<Any>>()

    var preCheckMatchResult = UnPeekLiveData<ResultState<Any>>()

    /**
     * For example, startAge 18 and endAge 30 send 18 and -1, while endAge 29 is sent unchanged.
     */
    fun randomMatch(
        gender: String,
        startAge: Int,
        endAge: Int,
        userType: Int,
        callTypeEnum: Int,
        hangUpList: List<String>,
    ) {
        request({
            // An end age of 30 is sent as -1 (no upper limit)
            val matchReq = RandomMatchReq(
                gender,
                startAge,
                if (endAge == 30) -1 else endAge,
                userType,
                callTypeEnum,
                hangUpList,
            )
            apiService.randomMatch(matchReq)
        }, randomMatchResult, false, "")
    }

    fun cancelRandomMatch() {
        request({ apiService.cancelRandomMatch() }, cancelMatchResult, false, "")
    }

    fun getRandomMatchResult(callType: Int) {
        request({ apiService.getRandomMatchResult(callType) }, matchResult, false, "")
    }

    fun preCheckMatch() {
        request({ apiService.preCheckMatch() }, preCheckMatchResult, false, "")
    }

}
