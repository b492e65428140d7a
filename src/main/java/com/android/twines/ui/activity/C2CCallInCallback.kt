/*
 * Marks the receiver side of a call as answered when the request succeeds; onError leaves the flag
 * unchanged.
 */
package com.android.twines.ui.activity

import com.android.twines.app.manger.TelephoneManger
import com.im.imsdk.v1.V2TIMCallback

class C2CCallInCallback : V2TIMCallback {
    override fun onSuccess() {
        TelephoneManger.instance.receiverIMAnswered=true
    }

    override fun onError(code: Int, desc: String?) {
    }
}
