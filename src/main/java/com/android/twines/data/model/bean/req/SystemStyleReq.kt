package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 用户设置界面风格入参
 */
@JsonClass(generateAdapter = true)
data class SystemStyleReq(
    var systemStyle: Int
)
