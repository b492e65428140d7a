/*
 * Packs an area code, phone number and password into a LoginByPhonePassWordReq and sends it
 * through apiService, returning the token response as received.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByPhonePassWordReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ApiService.loginByPhonePassword(
    areaCode: String,
    phoneNo: String,
    password: String
): BaseResponse<TokenBean> {
    val req = LoginByPhonePassWordReq(areaCode, phoneNo, password)
    // This one-argument call reaches apiService's own function, not this three-string extension.
    return apiService.loginByPhonePassword(req)
}
