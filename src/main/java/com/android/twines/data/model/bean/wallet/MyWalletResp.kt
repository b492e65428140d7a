/*
 * Wallet balances response in which each of the four Int counts defaults to 0 when absent from the
 * JSON.
 */
package com.android.twines.data.model.bean.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyWalletResp(
    val diamondBalance: Int = 0,
    val goldCoinBalance: Int = 0,
    val freezeDiamondBalance: Int = 0,
    val freezeGoldCoinBalance: Int = 0
)
