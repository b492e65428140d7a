/*
 * Request body holding one required clientId string, serialized by WebRQLoginReqJsonAdapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebRQLoginReq(
    var clientId: String
)
