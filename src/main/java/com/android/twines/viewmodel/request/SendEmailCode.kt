/*
 * Wraps email and type in a SendEmailReq and sends it through the shared apiService.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.SendEmailReq

suspend fun ApiService.sendEmailCode(email: String, type: Int) = apiService.sendEmailCode(
    SendEmailReq(
        email, type
    )
)
