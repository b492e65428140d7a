package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.SendSmsReq

//发送短信验证码
suspend fun ApiService.sendSmsCode(areaCode: String, phoneNo: String, type: Int) =
    apiService.sendSmsCode(SendSmsReq(areaCode, phoneNo, type))
