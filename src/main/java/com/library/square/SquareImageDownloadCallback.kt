/*
 * Adapts a V2TIMCallback into an IMCallback for a file download; fail passes straight to the base
 * class unchanged.
 */
package com.library.square

import com.im.imsdk.common.IMCallback
import com.im.imsdk.v1.V2TIMCallback

internal class SquareImageDownloadCallback(v2TIMCallback: V2TIMCallback) :
        IMCallback<Any>(v2TIMCallback) {
    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
