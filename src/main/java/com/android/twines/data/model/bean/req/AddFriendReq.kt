package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 与用户互成好友关系
 *
 * @property userId 目标用户在平台上的ID。
 * @property message 验证消息。
 * @property source 来源
 */
@JsonClass(generateAdapter = true)
data class AddFriendReq(
    var userId: Long,
    var message: String,
    var source: Int,
)
