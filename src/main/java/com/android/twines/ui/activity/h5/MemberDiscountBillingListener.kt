/*
 * Watches the billing client connection for member discounts: a disconnect is only logged, and
 * when setup finishes the activity's recharge view model is asked for member discount purchases.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.base.baselib.utils.LogUtil

class MemberDiscountBillingListener(private val activity:  WebH5Activity) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        LogUtil.d(activity.TAG, "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        LogUtil.d(activity.TAG, "onBillingSetupFinished  $billingResult")
        // Purchases are queried only from this callback, after the billing client has connected.
        activity.requestRechargeViewModel.getMemberDiscountPurchases(false)
    }
}
