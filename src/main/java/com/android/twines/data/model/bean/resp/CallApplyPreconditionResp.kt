/*
 * Response with an optional call batch number and optional remaining blocked minutes.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallApplyPreconditionResp(
    val callBatchNumber: String?,
    val residueBlockedMinutes: Int?
)
