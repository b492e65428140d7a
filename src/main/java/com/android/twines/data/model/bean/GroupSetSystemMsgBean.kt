/*
 * Carries a notice type plus mutable group and sender ID strings.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSetSystemMsgBean(
    val noticeType:Int,
    var groupId:String, // 群ID
    var fromId:String
)
