/*
 * Holds a group id and a status, and isTop is true only when status is 1.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChatTopSetResp(
    val imGroupId: String = "",
    val status: Int = 0
) {
    val isTop: Boolean
        get() = status == 1
}
