/*
 * Fetches account settings through the shared apiService and hands back its BaseResponse wrapper
 * without inspecting it.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.MyAccountSettingResp
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getMyAccountSetting(): BaseResponse<MyAccountSettingResp>{
    return apiService.getMyAccountSetting()
}
