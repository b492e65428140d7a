/*
 * Wraps a V2TIMValueCallback of DownloadProgressInfo as an IMCallback; success and fail only call
 * the base class, so progress updates and errors pass through unchanged.
 */
package com.library.square

import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMValueCallback

internal class SquareImageProgressCallback(v2TIMValueProgressCallback: V2TIMValueCallback<DownloadProgressInfo>) :
        IMCallback<DownloadProgressInfo>(v2TIMValueProgressCallback) {
    override fun success(data: DownloadProgressInfo) {
        super.success(data)
    }

    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
