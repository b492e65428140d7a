/*
 * Watches the billing client connection for diamond recharge: a disconnect is only logged, and
 * when setup finishes the activity's recharge view model fetches the recharge settings.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import com.base.baselib.utils.LogUtil

class RechargeBillingListener(private val activity:  WebH5Activity) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        LogUtil.d(activity.TAG, "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        LogUtil.d(activity.TAG, "onBillingSetupFinished  $billingResult")
        // Settings are requested only once the billing client is connected, and only for the
        // Normal diamond label.
        activity.requestRechargeViewModel.getDiamondRechargeSetting(PurchaseDiamondLabelEnum.Normal.type)
    }
}
