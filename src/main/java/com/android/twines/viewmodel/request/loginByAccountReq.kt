/*
 * Packs a steadyId and password into a LoginByAccountReq and sends it through apiService,
 * returning the token response as received.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByAccountReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByAccount(steadyId:String,passWord:String): BaseResponse<TokenBean> {
    val req:LoginByAccountReq = LoginByAccountReq(steadyId,passWord)
    // This call passes one request object, so it resolves to apiService's own function, not to
    // this two-string extension.
    return apiService.loginByAccount(req)
}
