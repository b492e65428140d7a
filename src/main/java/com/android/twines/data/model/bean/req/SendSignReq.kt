package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * @param signatureInfo 签到信息
 */
@JsonClass(generateAdapter = true)
data class SendSignReq(
    val signatureInfo : String
)
