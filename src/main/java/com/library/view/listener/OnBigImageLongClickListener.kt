/*
 * Long-click callback for an image at a position, returning a Boolean.
 */
package com.library.view.listener

import android.app.Activity
import android.view.View

interface OnBigImageLongClickListener {
    fun onLongClick(activity: Activity, view: View, position: Int): Boolean
}
