/*
 * Request body holding a group's new name, read and written through Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupNameReq(
    val groupName: String //群组昵称- 字符串
)
