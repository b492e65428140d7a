/*
 * Draws a horizontal storage bar made of three overlapping rectangles: a grey full-width track, a
 * used-space bar and an app-size bar, each painted over the one before. setStorageData turns byte
 * counts into fractions of the total and requests a redraw, and onDraw turns those fractions into
 * widths. Every rectangle is given the vertical bounds 0 and defaultHeight, whatever the view's
 * height.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.android.twines.R
import com.android.twines.app.util.DensityUtil

class StorageInfoView : View {
    /**
     * Public and settable directly, but only setStorageData calls invalidate after changing it.
     */
    var appSizePercent = 0f
    var usedSizePercent = 0f
    private val ROUND_CORNER: Float
    var defaultHeight = 0
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        ROUND_CORNER = DensityUtil.dp2px(getContext(), 2).toFloat()
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ROUND_CORNER = DensityUtil.dp2px(getContext(), 2).toFloat()
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        ROUND_CORNER = DensityUtil.dp2px(
            getContext(), 2
        ).toFloat()
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        ROUND_CORNER = DensityUtil.dp2px(getContext(), 2).toFloat()
        init()
    }

    private fun init() {
        // defaultHeight is the bar's thickness, 12dp converted to pixels.
        defaultHeight = DensityUtil.dp2px(getContext(), 12)
    }

    /**
     * Example: appSize 2, availableSize 40 and totalSize 100 give appSizePercent 0.02 and
     * usedSizePercent 0.6. The divisor is a Float, so a totalSize of 0 yields infinity or NaN
     * instead of an exception.
     */
    fun setStorageData(appSize: Long, availableSize: Long, totalSize: Long) {
        appSizePercent = appSize / totalSize.toFloat()
        usedSizePercent = (totalSize - availableSize) / totalSize.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画其他部分
        mPaint.color = resources.getColor(com.android.twines.R.color.color_CCCCCC)
        canvas.drawRect(
            0f,
            defaultHeight.toFloat(),
            width.toFloat(),
            0f,
            mPaint
        )
        // 画已使用部分
        mPaint.color = resources.getColor(com.android.twines.R.color.color_CCE8FF)
        canvas.drawRect(0f, defaultHeight.toFloat(), usedSizePercent * width, 0f, mPaint)
        // 画twins部分
        mPaint.color = resources.getColor(com.android.twines.R.color.color_3a93de)
        // The app bar's width is the fraction times width times 10, so appSizePercent 0.02 on a
        // 500-pixel view gives 100 pixels, while usedSizePercent 0.6 gives 300.
        canvas.drawRect(
            0f, defaultHeight.toFloat(), appSizePercent * width * 10,
            0f, mPaint
        )
    }
}
