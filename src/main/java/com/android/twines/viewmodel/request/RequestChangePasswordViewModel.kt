/*
 * Sends an old and a new password to the backend and publishes the Boolean outcome as a
 * ResultState on changePassWordResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ChangePassWordReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChangePasswordViewModel: BaseViewModel() {
    var changePassWordResult = UnPeekLiveData<ResultState<Boolean>>()

    fun changePassword(passwordOld:String,passwordNew:String) {
            // Unlike the calls in RequestCallViewModel, this passes true as the third request
            // argument.
            request(
                {
                    // The old password goes first and the new one second.
                    apiService.changePassword(
                        ChangePassWordReq(
                            passwordOld,passwordNew
                        )
                    )
                }, changePassWordResult, true, ""
            )

    }
}
