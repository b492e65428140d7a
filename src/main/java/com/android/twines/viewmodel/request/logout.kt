/*
 * Logs out through apiService, returning a BaseResponse whose payload is typed only as Any.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun logout(): BaseResponse<Any>{
    return apiService.logout()
}
