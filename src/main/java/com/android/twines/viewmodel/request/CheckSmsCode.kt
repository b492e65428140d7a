/*
 * Submits an area code, phone number, type and code as a CheckSmsCodeReq to the shared
 * apiService's checkSmsCode call.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.CheckSmsCodeReq

internal suspend fun ApiService.checkSmsCode(areaCode: String, phoneNo: String, type: Int, code: String) =
    apiService.checkSmsCode(
        CheckSmsCodeReq(
            areaCode,
            phoneNo,
            type,
            code
        )
    )
