/*
 * Wraps an email address and code into a LoginByEmailCodeReq and sends it through apiService,
 * returning the token response as received.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByEmailCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByEmailCode(
    email: String,
    code: String
): BaseResponse<TokenBean> {
    val req = LoginByEmailCodeReq(email, code)
    // This one-argument call reaches apiService's own function, not this extension.
    return apiService.loginByEmailCode(req)
}
