/*
 * Accepts the IM SDK result and ignores both outcomes.
 */
package com.android.twines.app.manger

import com.im.imsdk.v1.V2TIMCallback

class UserJoinedImCallback : V2TIMCallback {
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String?) {
    }
}
