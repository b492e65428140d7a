/*
 * Draws a horizontal track with count evenly spaced ticks and a thumb at the selected index, and
 * snaps each touch to the nearest tick. Setters store their value and redraw; the callback fires
 * only when a touch changes the index, not when setDefaultPosition does.
 */
package com.android.twines.app.widget.fontSize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.twines.app.util.DensityUtil

//字号选择条：7 个档位（0.9–1.5 倍），第 2 档上方显示“标准”文字，拖动或点击选档
class FontSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val count = 7
    /**
     * Starts at 1, the tick that carries standardText.
     */
    private var position = 1
    private var standardText = ""
    private var enable = true
    private var listener: ((Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtil.sp2px(context, 13f)
        strokeWidth = DensityUtil.dp2px(context, 1f)
    }
    /**
     * Pixel inset at both ends of the track; it also sets the tick half-height (padding / 4), the
     * label offset (padding) and the thumb radius (padding / 2).
     */
    private val padding = DensityUtil.dp2px(context, 24f)

    fun setDefaultPosition(position: Int) {
        this.position = position
        invalidate()
    }

    fun setChangeCallbackListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
        invalidate()
    }

    fun setStanderText(text: String) {
        standardText = text
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the full offered width, which is 0 under UNSPECIFIED; the height is 80dp unless
        // the parent limits it.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(DensityUtil.dp2px(context, 80), heightMeasureSpec))
    }

    /**
     * Tick x in pixels: width 1080 with padding 66 (24dp at density 2.75) places tick i at 66 +
     * 948 * i / 6, so tick 3 lands at 540.
     */
    private fun x(i: Int) = padding + (width - padding * 2) * i / (count - 1)

    override fun onDraw(canvas: Canvas) {
        // The track sits at 65% of the height, leaving room above it for the label.
        val y = height * 0.65f
        paint.color = if (enable) Color.GRAY else Color.LTGRAY
        canvas.drawLine(x(0), y, x(count - 1), y, paint)
        for (i in 0 until count) canvas.drawLine(x(i), y - padding / 4, x(i), y + padding / 4, paint)
        paint.textAlign = Paint.Align.CENTER
        // The label is centered over tick 1 and raised by padding above the track.
        canvas.drawText(standardText, x(1), y - padding, paint)
        // The thumb is painted last, over the track and ticks.
        paint.color = if (enable) Color.DKGRAY else Color.LTGRAY
        canvas.drawCircle(x(position), y, padding / 2, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false when disabled, so the view does not take this gesture.
        if (!enable) return false
        // Every touch action, whether down, move or up, snaps to the closest tick, so both tapping
        // and dragging select.
        val nearest = (0 until count).minBy { Math.abs(x(it) - event.x) }
        if (nearest != position) {
            position = nearest
            invalidate()
            // The listener receives the new index after the redraw is requested.
            listener?.invoke(position)
        }
        return true
    }
}
