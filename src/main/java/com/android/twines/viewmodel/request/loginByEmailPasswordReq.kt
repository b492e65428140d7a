/*
 * Packs an email address and password into a LoginByEmailPassWordReq and sends it through
 * apiService, returning the token response as received.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByEmailPassWordReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByEmailPassword(
    email: String,
    password: String
): BaseResponse<TokenBean> {
    val req = LoginByEmailPassWordReq(email, password)
    // This one-argument call reaches apiService's own function, not this two-string extension.
    return apiService.loginByEmailPassword(req)
}
