/*
 * Packs an open ID and login type into a BoundOpenidReq for the shared apiService's boundOpenid
 * call.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.BoundOpenidReq

internal suspend fun ApiService.boundOpenId(openId: String, loginType: Int) = apiService.boundOpenid(BoundOpenidReq(openId, loginType))
