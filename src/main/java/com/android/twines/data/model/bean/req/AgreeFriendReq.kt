/*
 * Request body holding the friend request id and the user id as two required longs.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreeFriendReq(
    var friendRequestId: Long,
    var userId: Long
)
