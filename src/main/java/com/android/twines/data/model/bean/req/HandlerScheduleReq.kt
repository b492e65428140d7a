package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * Schedule request with a required scheduleId and a platformType that defaults to 1 when omitted.
 */
@JsonClass(generateAdapter=true)
data class HandlerScheduleReq(
    val scheduleId: Int,
    val platformType: Int = 1
)
