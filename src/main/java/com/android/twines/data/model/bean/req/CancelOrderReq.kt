/*
 * Request body holding the single transaction id of an order to cancel.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderReq(
    val transactionId:String,
)
