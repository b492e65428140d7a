/*
 * Resizes an activity's first content view to the bottom of the visible window frame on each
 * global layout, so the view shrinks while the soft keyboard covers part of the window.
 */
package com.android.twines.ui.activity.h5

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式状态栏下软键盘弹出时，内容区高度不随之调整的修复（isAutoSize为false时不调整）
 */
class KeyboardResizeWorkaround private constructor(activity: Activity) {
    companion object {
        /**
         * Shared by all instances; when false, every listener returns without resizing.
         */
        var isAutoSize = true

        fun assistActivity(activity: Activity) {
            KeyboardResizeWorkaround(activity)
        }
    }

    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        if (!isAutoSize) return
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom
        // Writing only on a change ends the loop in which requestLayout causes another global
        // layout, which calls this method again.
        if (usableHeightNow != usableHeightPrevious) {
            childOfContent.layoutParams.height = usableHeightNow
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
