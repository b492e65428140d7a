package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 *更改解散时间入参
 * Written and read by UpdateGroupDissolutionReqJsonAdapter; dissolutionTime is required.
 */
@JsonClass(generateAdapter = true)
data class UpdateGroupDissolutionReq(
    var dissolutionTime: String //解散时间
)
