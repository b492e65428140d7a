/*
 * Channel creation response in which every field has a default, so it can be built with no
 * arguments.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChannelResp(
    val groupName: String = "",
    val groupAvatar: String = "",
    val channelId: String = "",
    val announcement: String = "",
    val channelType: Int = 0,
    val groupId: String = "",
    val maxUserNumber: Int = 0,
)
