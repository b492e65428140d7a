/*
 * Request body with one mutable boolean flag, exchanged as JSON through Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupNoDisturbReq(
    var isNoDisturb: Boolean //是否屏蔽群 - 布尔
)
