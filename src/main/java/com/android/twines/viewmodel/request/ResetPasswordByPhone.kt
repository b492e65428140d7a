package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ResetPassWordByPhoneReq

//找回密码
suspend fun ApiService.resetPasswordByPhone(
    areaCode: String,
    phoneNo: String,
    code: String,
    password: String,
) = apiService.resetPasswordByPhone(
    ResetPassWordByPhoneReq(
        areaCode,
        phoneNo,
        code,
        password
    )
)
