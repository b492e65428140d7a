/*
 * Mutable request pairing a group id with an integer isTop value, both required in JSON.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostChatTopReq(
    var imGroupId: String,
    var isTop: Int
)
