/*
 * Download-click callback, plus an isInterceptDownload Boolean that each subclass supplies.
 */
package com.library.view.listener

import android.app.Activity
import android.view.View

abstract class OnDownloadClickListener {
    abstract fun onClick(activity: Activity, view: View, position: Int)
    abstract val isInterceptDownload: Boolean
}
