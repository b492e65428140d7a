/*
 * Submits a phone change to the shared apiService as a ChangePhoneReq.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ChangePhoneReq

/**
 * Arguments reach ChangePhoneReq by position, so their order must match its constructor's.
 */
internal suspend fun ApiService.changePhone(areaCode: String, phone: String, code: String, codeType: Int) =
    apiService.changePhone(
        ChangePhoneReq(
            areaCode,
            phone,
            code,
            codeType
        )
    )
