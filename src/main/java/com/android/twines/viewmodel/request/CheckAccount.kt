/*
 * Wraps login type, area code and account in a CheckAccountReq, then suspends on the shared
 * apiService's checkAccount call and returns its result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.CheckAccountReq

internal suspend fun ApiService.checkAccount(loginType: Int, areaCode: String, loginAccount: String) =
    apiService.checkAccount(
        CheckAccountReq(
            loginType,
            areaCode,
            loginAccount
        )
    )
