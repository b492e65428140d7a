/*
 * Request body carrying a user id string and the alias to set.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyfirendaliasReq(
    var userId: String,
    var alias: String
)
