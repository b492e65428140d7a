/*
 * Draws a small pill-shaped badge that shows an age next to a gender icon, both inflated from a
 * layout, with a rounded border that this view strokes itself. setInfo swaps the icon and text
 * color and rebuilds the border shader, and setGender and setAge both route through it while
 * keeping the other stored value. onSizeChanged builds the shader again once the real height is
 * known. onDraw strokes the border before the inflated children are drawn over it.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.android.twines.R
import com.android.twines.app.util.DensityUtil
import com.yz.fastimage.FastImageView

/**
 * 性别年龄View
 *
 */
class TwinesGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Stroke width in pixels, also used in onDraw as the inset of the border so that the stroke
     * stays inside the view bounds.
     */
    private val mStrokeWidth = DensityUtil.dp2px(context, 1.2f)
    private var age = 0
    /**
     * Only "F" selects the female branch in setInfo and onSizeChanged, and any other string is
     * handled as male.
     */
    private var gender = "M"
    private val paint: Paint = Paint().apply {
        this.style = Paint.Style.STROKE
        this.strokeWidth = mStrokeWidth
    }
    private val tvAge: TextView
    private val ivGender: FastImageView

    init {
        // FrameLayout skips onDraw unless this flag is cleared, and the border is painted only in
        // onDraw.
        this.setWillNotDraw(false)
        val view = LayoutInflater.from(context).inflate(R.layout.gender_view_layout, this, true)
        tvAge = view.findViewById(R.id.tvAge)
        ivGender = view.findViewById(R.id.ivGender)
        tvAge.text = age.toString()
        ivGender.setImage("gender_male.xml")
    }

    fun setInfo(gender: String, age: Int) {
        this.gender = gender
        this.age = age
        tvAge.text = age.toString()
        if (gender == "F") {
            ivGender.setImage("gender_female.xml")
            tvAge.setTextColor(context.getColor(R.color.white))
            // The gradient runs vertically from 0 to this.height. Before the first layout the
            // height is 0, so onSizeChanged rebuilds the shader with the measured height.
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                this.height.toFloat(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP
            )
        } else {
            tvAge.setTextColor(context.getColor(R.color.white))
            ivGender.setImage("gender_male.xml")
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                this.height.toFloat(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP
            )
        }
    }

    fun setGender(gender: String) {
        setInfo(gender, age)
    }

    fun setAge(age: Int) {
        setInfo(gender, age)
    }

    /**
     * Rebuilds the border shader for the new height, because the shader built in setInfo may have
     * been sized for an earlier height or for 0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (gender == "F") {
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                this.height.toFloat(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP
            )
        } else {
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                this.height.toFloat(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The corner radius is half the height, so the ends are semicircles; at a height of 40 px
        // the radius is 20 px.
        canvas.drawRoundRect(
            mStrokeWidth, mStrokeWidth,
            this.width - mStrokeWidth,
            this.height - mStrokeWidth,
            this.height / 2f,
            this.height / 2f,
            paint
        )
        super.onDraw(canvas)
    }
}
