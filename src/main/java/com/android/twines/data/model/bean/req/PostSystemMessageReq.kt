/*
 * Request body holding a list of system message ids.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSystemMessageReq(
    val systemMessageIds:List<Long>,
)
