/*
 * Loads the current user's wallet through apiService.myWallet and posts it as a ResultState on
 * myWalletResult.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.wallet.MyWalletResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

//获取用户钱包信息
class RequestWalletViewModel : BaseViewModel() {

    var myWalletResult = UnPeekLiveData<ResultState<MyWalletResp>>()

    /**
     * showLoading defaults to false, so callers must opt in to a loading indicator.
     */
    fun myWallet(showLoading: Boolean = false) {
        request({ apiService.myWallet() }, myWalletResult, showLoading)
    }
}
