/*
 * Mutable Moshi-serializable pair of an openId string and an integer loginType.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundOpenidReq(
    /**
     * 绑定openid
     */
    var openId: String,
    var loginType: Int
)
