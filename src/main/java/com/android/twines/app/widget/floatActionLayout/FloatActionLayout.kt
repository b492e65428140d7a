/*
 * Lets a container be dragged by taking the touch from its children once a move passes a 10 pixel
 * threshold, then moving itself by raw finger deltas. ACTION_DOWN resets the reference point and
 * the drag flag; taps and small moves stay with the children.
 */
package com.android.twines.app.widget.floatActionLayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

//可拖动的小窗容器（通话中对方/自己的小画面），拖动范围限制在父布局内，点击照常传给子 View
class FloatActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates, because the view moves during the drag and would shift its
            // own local coordinates.
            lastX = ev.rawX
            lastY = ev.rawY
            dragged = false
        }
        // Only a MOVE past the threshold is intercepted; the rest of the gesture then goes to
        // onTouchEvent.
        return ev.action == MotionEvent.ACTION_MOVE && moved(ev)
    }

    /**
     * Sum of x and y distance in screen pixels: 6 right and 5 down gives 11, which starts a drag.
     */
    private fun moved(ev: MotionEvent) = dragged || Math.abs(ev.rawX - lastX) + Math.abs(ev.rawY - lastY) > 10

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE && moved(ev)) {
            dragged = true
            val parent = parent as? View ?: return true
            // Kept inside the parent; when the view is wider than its parent the upper bound
            // becomes 0, pinning it to the left edge.
            x = (x + ev.rawX - lastX).coerceIn(0f, (parent.width - width).toFloat().coerceAtLeast(0f))
            y = (y + ev.rawY - lastY).coerceIn(0f, (parent.height - height).toFloat().coerceAtLeast(0f))
            // The reference point moves each step, so each delta covers only the latest move.
            lastX = ev.rawX
            lastY = ev.rawY
        }
        // Returning true keeps the gesture even when it began on the layout itself rather than on
        // a child.
        return true
    }
}
