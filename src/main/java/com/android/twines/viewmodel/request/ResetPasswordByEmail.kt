/*
 * Wraps email, code and password in a ResetPassWordByEmailReq and sends it through
 * apiService.resetPasswordByEamil.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ResetPassWordByEmailReq

/**
 * The request takes its values by position: email, then code, then password.
 */
suspend fun ApiService.resetPasswordByEmail(email: String, code: String, password: String) =
    apiService.resetPasswordByEamil(
        ResetPassWordByEmailReq(
            email,
            code,
            password
        )
    )
