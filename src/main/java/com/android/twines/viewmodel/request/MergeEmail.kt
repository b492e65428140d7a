/*
 * Packs the caller's values into a MergeEmailReq and sends it through the shared apiService,
 * returning that call's result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.MergeEmailReq

/**
 * The values go into the request by position, and countryCode alone may be null.
 */
suspend fun ApiService.mergeEmail(
    email: String,
    merge: Boolean,
    openId: String,
    countryCode: String?,
    appLanguageCode: String,
    loginType: Int,
    registerChannel: Int
) = apiService.mergeEmail(
    MergeEmailReq(
        email,
        merge, openId, countryCode, appLanguageCode, loginType, registerChannel
    )
)
