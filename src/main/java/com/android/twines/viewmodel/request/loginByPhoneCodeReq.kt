/*
 * Packs an area code, phone number and code into a LoginByPhoneCodeReq and sends it through
 * apiService, returning the token response as received.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByPhoneCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByPhoneCode(
    areaCode: String,
    phoneNo: String,
    code: String
): BaseResponse<TokenBean> {
    val req = LoginByPhoneCodeReq(areaCode, phoneNo, code)
    // This one-argument call reaches apiService's own function, not this extension.
    return apiService.loginByPhoneCode(req)
}
