package com.android.twines.viewmodel.request

import com.android.twines.app.appViewModel
import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.req.RegisterByEmailReq
import com.android.twines.data.model.enums.RegisterChannelType

// 未选择国家时默认使用 "SG"
suspend fun ApiService.registerByEmail(email: String, password: String, code: String) = apiService.registerByEmail(
    RegisterByEmailReq(
        email, password, code,
        appViewModel.selectedCountry.value?.countryCode ?: "SG",
        CacheUtil.getServerLanguage(),
        RegisterChannelType.Android.type
    )
)
