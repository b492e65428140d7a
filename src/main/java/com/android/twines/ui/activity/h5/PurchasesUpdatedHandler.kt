/*
 * Forwards the billing response code and only the first purchase to handlePurchase; an empty list
 * throws.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal suspend fun WebH5Activity.handlePurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>) {
    handlePurchase(billingResult.responseCode, purchases[0])
}
