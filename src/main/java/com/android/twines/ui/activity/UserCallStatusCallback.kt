/*
 * Adapts a value callback for user call statuses to IMCallback by casting its mutable-list type to
 * List; fail simply calls the base handling.
 */
package com.android.twines.ui.activity

import com.im.imsdk.bean.resp.UserCallStatusBean
import com.im.imsdk.common.IMCallback
import com.im.imsdk.v1.V2TIMValueCallback

class UserCallStatusCallback(v2TIMCallback: V2TIMValueCallback<MutableList<UserCallStatusBean>>) :
    IMCallback<List<UserCallStatusBean>>(v2TIMCallback as V2TIMValueCallback<List<UserCallStatusBean>>) {
    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
