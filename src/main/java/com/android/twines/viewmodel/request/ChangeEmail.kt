/*
 * Builds a ChangeEmailReq from the new email, code and code type, then suspends on the shared
 * apiService's changeEmail call.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ChangeEmailReq

internal suspend fun ApiService.changeEmail(email: String, code: String, codeType: Int) =
    apiService.changeEmail(
        ChangeEmailReq(
            email,
            code,
            codeType
        )
    )
