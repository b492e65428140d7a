/*
 * Carries a mutable user id and a fixed integer source code.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrivateChatReq(
    var userId: Long,
    val source: Int,
)
