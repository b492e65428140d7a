package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * Written and read by UpdateGroupDissolutionReqJsonAdapter; dissolutionTime is required.
 */
@JsonClass(generateAdapter = true)
data class UpdateGroupDissolutionReq(
    val dissolutionTime: String //解散时间
)
