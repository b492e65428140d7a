/*
 * User balance and call-billing values with a Moshi-generated adapter, in which properties
 * declared with defaults take those defaults when they are absent from the JSON.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserBalanceResp(
    val amountOfDiamond: Int = 0,
    var givenSeconds: Int = 0,
    val callBatchNumber: String?,
    val isShowRechargeRemind: Boolean = false,
    val callDeadline: String = "",
    var callDeadCountDown: Int?,
    var perMinConsumeDiamonds: Int?,
    var perMinGetGoldCoin: Int?,
    var expectedRevenueGoldCoin: Int?,
    var remainingTime: Int = 0
)
