/*
 * Moshi-serializable wrapper around a single friendId; the var lets callers change the id after
 * construction.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlackListReq(
    var friendId: Long
)
