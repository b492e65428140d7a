/*
 * Request body carrying one required channel name, converted by AgoraReqJsonAdapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraReq(
    var channelName: String
)
