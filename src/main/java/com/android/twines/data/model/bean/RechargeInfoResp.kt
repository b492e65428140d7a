/*
 * Holds one isRecharge flag, which is false when the JSON lacks that key.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RechargeInfoResp(
        val isRecharge: Boolean = false
)
