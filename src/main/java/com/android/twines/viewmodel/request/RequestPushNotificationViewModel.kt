/*
 * Sends three settings changes to the server (notification preferences, system theme and
 * language), each through apiService inside the library's request helper, which also receives the
 * UnPeekLiveData that observers read the ResultState from. The three calls share no state and can
 * be made in any order; each writes only to its own LiveData.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.LanguageReq
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.data.model.bean.req.SystemStyleReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestPushNotificationViewModel : BaseViewModel() {
    //推送设置请求是否成功的变量
    var changeNotificationReq = UnPeekLiveData<ResultState<Any>>()

    //系统主题修改
    var changeSystemStyleReq = UnPeekLiveData<ResultState<Any>>()

    //语言修改
    var changeLanguageReq = UnPeekLiveData<ResultState<Any>>()


    fun changeNotification(pushNotificationReq: PushNotificationReq) {
        request({
            apiService.changeNotification(pushNotificationReq)
        }, changeNotificationReq, true, "")
    }

    /**
     * The Int theme value and, below, the language String are wrapped in SystemStyleReq and
     * LanguageReq before sending.
     */
    fun changeSystemStyle(systemStyle: Int) {
        request({
            apiService.changeSystemStyle(SystemStyleReq(systemStyle))
        }, changeSystemStyleReq, true, "")
    }


    fun changeLanguage(language: String) {
        request({
            apiService.changeLanguage(LanguageReq(language))
        }, changeLanguageReq, true, "")
    }
}
