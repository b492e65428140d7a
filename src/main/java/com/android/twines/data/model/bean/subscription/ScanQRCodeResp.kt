/*
 * Pairs an int type code with a string payload; both fields have defaults.
 */
package com.android.twines.data.model.bean.subscription

data class ScanQRCodeResp(
    val type: Int = 0,
    val data: String="",
)
