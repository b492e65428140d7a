/*
 * Request body holding a user id and a like status, serialized through Moshi.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSetLikeReq(
    val userId: Long,
    val status: Int,

)
