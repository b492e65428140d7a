/*
 * Holds the response that reports the outcome of a finished call: diamonds and gold coins earned
 * from gifts, the same two amounts earned from the call itself, and the call's duration with its
 * answer and hang-up times. When parsed, gift and call info must be present, while call settlement
 * may be null.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/** 通话 - 获取结算信息 */
data class GetCallSettlementInfoResp(
    /** 礼物结算信息 */
    val giftSettleInfo: GiftSettleInfo,
    /** 通话结算信息(可能为空) */
    val callSettleInfo: CallSettleInfo?,
    /** 通话信息 */
    val callInfo: CallInfo
) {
    @JsonClass(generateAdapter = true)
    data class GiftSettleInfo(
        /** 获得钻石 */
        val amountOfDiamond: Int,
        /** 获得金币总数 */
        val amountOfGoldCoin: Int
    )

    @JsonClass(generateAdapter = true)
    data class CallSettleInfo(
        /** 获得钻石 */
        val amountOfDiamond: Int,
        /** 获得金币总数 */
        val amountOfGoldCoin: Int
    )

    @JsonClass(generateAdapter = true)
    data class CallInfo(
        /** 通话时长 */
        val callDuration: Int,
        /** 接听时间 */
        val startTime: String,
        /** 挂断时间 */
        val endTime: String
    )
}
