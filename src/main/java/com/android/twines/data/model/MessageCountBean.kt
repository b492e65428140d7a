/*
 * Two counters, both defaulting to zero, that Moshi reads and writes as JSON.
 */
package com.android.twines.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCountBean(
    var systemMessageCount: Int = 0,
    var friendRequestCount: Int = 0,
)
