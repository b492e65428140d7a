/*
 * Fetches the mood status without a dialog and posts it into the app-wide
 * eventViewModel.moodStatusResult, so any observer of that shared holder receives it.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.eventViewModel
import com.android.twines.app.network.apiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMyStatusViewModel:BaseViewModel() {
    fun getMoodStatus(){
        request({ apiService.getMoodStatus() }, eventViewModel.moodStatusResult,false,"")
    }
}
