/*
 * Loads the heart helper list one page at a time, always 20 items per page, and posts each
 * ResultState to helperListResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.resp.OutHeartHelperBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class HeartHelperPageViewModel : BaseViewModel() {

    var helperListResult = UnPeekLiveData<ResultState<OutHeartHelperBean>>()

    /**
     * Despite its name, this loads the helper list; callers observe helperListResult.
     */
    fun getRandomMatchResult(pageIndex: Int) {
        request({ apiService.getHeartHelperList(pageIndex, 20) },
            helperListResult, false, "")
    }

}
