package com.android.twines.viewmodel.request

import com.android.twines.app.appViewModel
import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.req.RegisterByPhoneReq
import com.android.twines.data.model.enums.RegisterChannelType

// 未选择国家时默认使用 "SG"
suspend fun ApiService.registerByPhone(
    phoneNo: String,
    password: String,
    areaCode: String,
    code: String
) = apiService.registerByPhone(
    RegisterByPhoneReq(
        phoneNo,
        password,
        appViewModel.selectedCountry.value?.countryCode ?: "SG",
        areaCode,
        CacheUtil.getServerLanguage(),
        RegisterChannelType.Android.type,
        code
    )
)
