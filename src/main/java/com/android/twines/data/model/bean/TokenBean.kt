package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The session token that login and registration hand back.
 */
@JsonClass(generateAdapter = true)
data class TokenBean(
    @Json(name = "token")
    val token: String
)
