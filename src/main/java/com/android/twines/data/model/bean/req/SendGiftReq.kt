package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * @param batchNumber 同一个批次值
 */
@JsonClass(generateAdapter = true)
data class SendGiftReq(
    val imGroupId : String,
    val receiveUserId: Long,
    val giftId : Int,
    val giftLabel : Int,
    val batchNumber: String? = null,
    val platformType : Int = 1
)
