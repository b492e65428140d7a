/*
 * Draws one circle centered in the view, either filled or as a 4-pixel outline, in a color from
 * the layout attribute or from the setters. Both setters change state and call invalidate, and
 * onDraw reapplies the paint style on every pass, so switching between hollow and filled needs no
 * other step.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.android.twines.R

class ColoredDotView : View {
    private val paint: Paint = Paint()
    /**
     * Property initializers run after the super constructor and before each constructor body, so
     * this default already exists when init reads the styled attribute.
     */
    private var dotColor: Int = context.getColor(R.color.c_FE8280) // 默认红色
    private var isHollow: Boolean = false // 默认不是空心圆，即默认实心

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColoredDotView)
        // Index 0 is the first ColoredDotView styleable attribute, and the default color is kept
        // when it is absent.
        dotColor = typedArray.getColor(0, dotColor)
        typedArray.recycle()

        paint.color = dotColor
    }

    fun setDotColor(color: Int) {
        dotColor = color
        paint.color = color
        invalidate() // 重绘视图
    }

    fun setIsHollow(isHollow: Boolean) {
        this.isHollow = isHollow
        invalidate() // 重绘视图
    }

    override fun onDraw(canvas: Canvas) {
        if (isHollow) {
            paint.style = Paint.Style.STROKE // 只绘制边框
            paint.strokeWidth = 4f // 4像素宽的边框
        } else {
            paint.style = Paint.Style.FILL
        }

        // The radius comes from the width only. For a width of 20 the radius is 8, and the 4-pixel
        // stroke is centered on the path, so it reaches 10 and just touches the edge, while a
        // filled dot stays 2 pixels inside.
        val radius = width / 2.0f - 2 // 减少2像素以提供边框空间

        val cx = width / 2.0f
        val cy = height / 2.0f

        // 绘制圆形或空心圆
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
