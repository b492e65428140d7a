/*
 * Progress and completion callbacks, each given a possibly null parent View.
 */
package com.library.view.listener

import android.view.View

interface OnOriginProgressListener {
    fun finish(parentView: View?)
    fun progress(parentView: View?, progress: Int)
}
