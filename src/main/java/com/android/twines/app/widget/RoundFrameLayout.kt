/*
 * Clips the drawing of a FrameLayout's children to a rounded rectangle the size of the measured
 * view. All five radii are private and are set to 8dp only in init, so with these values
 * dispatchDraw takes the uniform-radius branch. The per-corner branch passes the four corner
 * fields in top-left, top-right, bottom-right, bottom-left order, each as an x and y pair.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.lang.ref.WeakReference

class RoundFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var radius: Int = 0
    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var rightBottomRadius = 0
    private var leftBottomRadius = 0
    val mContext: WeakReference<Context> = WeakReference(context)

    init {
        mContext.get()?.let { context ->
            radius = dp2px(context, 8)
            leftTopRadius = dp2px(context, 8)
            rightTopRadius = dp2px(context, 8)
            rightBottomRadius = dp2px(context, 8)
            leftBottomRadius = dp2px(context, 8)
        }
    }

    /**
     * The clip is applied in dispatchDraw, which runs after the view's own background and onDraw,
     * so only the children are cut to the rounded shape; the path is rebuilt on each pass from the
     * measured size.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()

        if (radius > 0) {
            path.addRoundRect(RectF(0f, 0f, measuredWidth.toFloat(),
                measuredHeight.toFloat()), radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        } else {
            path.addRoundRect(RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                floatArrayOf(leftTopRadius.toFloat(), leftTopRadius.toFloat(),
                    rightTopRadius.toFloat(), rightTopRadius.toFloat(), rightBottomRadius.toFloat(),
                    rightBottomRadius.toFloat(), leftBottomRadius.toFloat(), leftBottomRadius.toFloat()),
                Path.Direction.CW)
            // Set only in the per-corner branch, this turns on anti-aliasing and bitmap filtering
            // for the drawing that follows on this canvas.
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        }
        canvas.clipPath(path)

        super.dispatchDraw(canvas)
    }
}
