/*
 * Remaining request count and identity code; both default to 0.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemainFriendRequestResp(
    val remainRequestCnt: Int = 0,

    val userIdentity: Int = 0,
)
