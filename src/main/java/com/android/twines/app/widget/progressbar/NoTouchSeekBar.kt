/*
 * Seek bar whose onTouchEvent returns false, so it never consumes a touch and its progress changes
 * only when set in code.
 */
package com.android.twines.app.widget.progressbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

//只显示进度，不能拖动
class NoTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
