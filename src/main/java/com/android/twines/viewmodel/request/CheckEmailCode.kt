/*
 * Packs an email, type and code into a CheckEmailCodeReq for the shared apiService's
 * checkEmailCode call, returning that call's result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.CheckEmailCodeReq

internal suspend fun ApiService.checkEmailCode(email: String, type: Int, code: String) =
    apiService.checkEmailCode(
        CheckEmailCodeReq(
            email,
            type,
            code
        )
    )
