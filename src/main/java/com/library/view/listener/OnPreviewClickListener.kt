/*
 * Callback for a click on a preview; fileType is FILE_TYPE_IMAGE (0) or FILE_TYPE_VIDEO (1).
 */
package com.library.view.listener

import android.view.View

interface OnPreviewClickListener {
    /**
     * 预览的点击
     */
    fun onClick(view: View, fileType: Int)

    companion object {
        /**
         * 图片
         */
        const val FILE_TYPE_IMAGE = 0

        /**
         * 视频
         */
        const val FILE_TYPE_VIDEO = 1
    }
}
