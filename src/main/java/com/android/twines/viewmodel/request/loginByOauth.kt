/*
 * Packs OAuth sign-in details into a LoginByOauthReq and sends it through apiService, returning a
 * LoginResp rather than a bare TokenBean.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.bean.resp.LoginResp
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByOauth(
    openId: String,
    email: String?,
    countryCode: String,
    appLanguageCode: String,
    loginType: Int,
    registerChannel: Int,
    isLoginByOauth: Boolean
): BaseResponse<LoginResp> {
    // The arguments are positional, so their order must match the LoginByOauthReq constructor;
    // email alone may be null and is passed on as null.
    val req:LoginByOauthReq = LoginByOauthReq(
        openId, email, countryCode,
        appLanguageCode, loginType,
        registerChannel,isLoginByOauth
    )
    return apiService.loginByOauth(req)
}
