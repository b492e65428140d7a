package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.UnBoundOpenidReq

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Suspending and private to this file, so it can only be called from a coroutine within this file.
 */
private suspend fun RequestLoginRegisterViewModel.unBoundOpenid(loginType:Int): BaseResponse<Any> {
   return apiService.unBoundOpenid(UnBoundOpenidReq(loginType))
}
