/*
 * Draws a button as two nested rounded rectangles behind its text. A back shape fills the view and
 * a front shape is inset by strokeWidth on every side, so the back paint shows as a border.
 * onMeasure builds a horizontal gradient shader for each paint in coordinates centered on x = 0,
 * matching the translated canvas in onDraw, so the shaders exist only once measurement has run.
 * The attribute constructor reads the stroke width and sets the text style. The one-argument
 * constructor skips both, which leaves strokeWidth at 0 and the front shape the same size as the
 * back.
 */
package com.android.twines.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.android.twines.R
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * @description 自定义 可控制的按钮
 */
class TwinesButton : AppCompatButton {
    private var normalColor = 0
    private var startColor = 0
    private var endColor = 0
    private var textColor_action = 0 // 按钮可操作按钮的颜色
    private var textColor_disable // 按钮不可操作按钮的颜色
        : Int
    private var radius = 0f
    private var radiusTopLeft = 0f
    private var radiusBottomLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomRight = 0f
    private var actionEnable // 功能是否可用
        : Boolean
    private var strokeWidth = 0
    private var strokeColor = 0
    private var enable: Boolean = true // 按钮是否可用点击
    private var paintBgBack: Paint
    private var paintBgFront: Paint
    private var normalColor_disable: Int

    private var startColor_disable: Int
    private var endColor_disable: Int


    constructor(context: Context) : super(context) {
        normalColor_disable = Color.parseColor("#FFFFFF")
        startColor_disable = normalColor_disable
        endColor_disable = startColor_disable
        textColor_disable = 0
        actionEnable = false
        paintBgBack = Paint(Paint.ANTI_ALIAS_FLAG)
        paintBgFront = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        normalColor_disable = Color.parseColor("#FFFFFF")
        startColor_disable = normalColor_disable
        endColor_disable = startColor_disable
        textColor_disable = 0
        actionEnable = false
        paintBgBack = Paint(Paint.ANTI_ALIAS_FLAG)
        paintBgFront = Paint(Paint.ANTI_ALIAS_FLAG)
        initAttrs(attrs)
        init()
    }

    private fun init() {
        isAllCaps = false
        // Removing the default background leaves the rounded rectangles drawn in onDraw as the
        // only button shape.
        background = null
        gravity = Gravity.CENTER
        setTextColor(resources.getColor(R.color.tc_FFF6E5))
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TwinesButton)
            // Index 0 is the first TwinesButton styleable attribute, read as a plain int and used
            // directly as pixels; when it is absent the value defaults to 4dp in pixels.
            strokeWidth = ta.getInt(0, dp2px(this, 4))
            ta.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    override fun onDraw(canvas: Canvas) {
        // Example: a width of 300, a height of 100 and a strokeWidth of 12 give a back rectangle
        // of ±150 by ±50 and a front rectangle of ±138 by ±38. That leaves a 12-pixel band of the
        // back paint, and both shapes use a 27dp corner radius.
        val w_front = width / 2f - strokeWidth
        val w_back = width / 2f
        val h_front = height / 2f - strokeWidth
        val h_back = height / 2f
        // 将坐标系移动到画布中央
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.drawRoundRect(
            -w_back, -h_back, w_back, h_back,
            dp2px(this, 27).toFloat(), dp2px(this, 27).toFloat(), paintBgBack
        )
        canvas.drawRoundRect(
            -w_front, -h_front, w_front, h_front,
            dp2px(this, 27).toFloat(), dp2px(this, 27).toFloat(), paintBgFront
        )
        canvas.restore()
        
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (height < dp2px(this, 54)) {
            dp2px(this, 54)
        }
        // The start and end colors are the same resource, so each shader fills its shape with one
        // solid color. The x range from -measuredWidth/2 to measuredWidth/2 spans the shapes once
        // the canvas origin sits at the center.
        val linearGradient = LinearGradient(
            -measuredWidth / 2f,
            0f,
            measuredWidth / 2f,
            0f,
            resources.getColor(R.color.color_141718),
            resources.getColor(R.color.color_141718),
            Shader.TileMode.CLAMP
        )

        val linearGradient_back = LinearGradient(
            -measuredWidth / 2f,
            0f,
            measuredWidth / 2f,
            0f,
            resources.getColor(R.color.color_141718),
            resources.getColor(R.color.color_141718),
            Shader.TileMode.CLAMP
        )
        paintBgFront.shader = linearGradient
        paintBgBack.shader = linearGradient_back
    }
}
