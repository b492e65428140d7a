package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 解除第三方绑定入参
 */
@JsonClass(generateAdapter = true)
data class UnBoundOpenidReq(
    var loginType: Int
)
