/*
 * Callback for a click on an image at a given position.
 */
package com.library.view.listener

import android.app.Activity
import android.view.View

interface OnBigImageClickListener {
    fun onClick(activity: Activity, view: View, position: Int)
}
