/*
 * Fetches the country list by delegating straight to the shared apiService and returning its
 * wrapped response unchanged.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.CountryRespBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getCountryList(): BaseResponse<List<CountryRespBean>> {
    return apiService.getCountryList()
}
