/*
 * Fetches the user's info and card info through apiService, and the request extension puts each
 * ResultState into its own UnPeekLiveData. Only myUserInfo can show a loading dialog;
 * getMyDateCardInfo always passes false.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MineMainViewModel : BaseViewModel() {

    /** 星卡信息 **/
    var userCardResult = UnPeekLiveData<ResultState<PersonCardInfo>>()

    var myUserInfoResult = UnPeekLiveData<ResultState<UserInfo>>()

    /**
     * 用户信息
     */
    fun myUserInfo(isShowDialog:Boolean=false) {
        // isShowDialog defaults to false, so a plain myUserInfo() call fetches without a dialog.
        request({ apiService.myUserInfo() }, myUserInfoResult, isShowDialog,"")
    }

    /**
     * 星卡信息
     */
    fun getMyDateCardInfo() {
        request({ apiService.getMyDateCardInfo() }, userCardResult, false, "")
    }


}
