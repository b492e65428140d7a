/*
 * Immutable Moshi-serializable holder for one friendId, written and read under the JSON key
 * friendId.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserReq(@Json(name = "friendId") val friendId: Long)
/**
 * 屏蔽用户
 */
