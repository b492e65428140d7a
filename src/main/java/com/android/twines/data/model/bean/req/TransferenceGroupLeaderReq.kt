package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 转让群主/管理员的入参
 */
@JsonClass(generateAdapter = true)
class TransferenceGroupLeaderReq(val imUserId: String, val userId: Long,  val nickName: String)
