package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 *更改解散时间入参
 */
@JsonClass(generateAdapter = true)
data class UpdateGroupDissolutionReq(
    var dissolutionTime: String
)
