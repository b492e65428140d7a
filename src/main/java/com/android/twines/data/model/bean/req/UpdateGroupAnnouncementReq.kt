package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 修改公告
 */
@JsonClass(generateAdapter = true)
data class UpdateGroupAnnouncementReq(val announcement:String)
