/*
 * Shows a gender icon and an age label, inflated from a layout, inside a pill-shaped outline
 * colored by gender. setInfo is the single place that updates the text, the icon, the text color
 * and the outline shader, and setGender and setAge call it while keeping the other stored value.
 * onSizeChanged rebuilds the shader with the new height. onDraw strokes the outline before the
 * children are drawn over it.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.util.DensityUtil
import com.yz.fastimage.FastImageView

/**
 * @description 男女年龄
 */


class TwinesColorGenderView : FrameLayout {
    
    private var gender = "M"
    private var age = 0
    private val tvAge: TextView
    private val ivGender: FastImageView
    private val mStrokeWidth: Float
    
    private val paint: Paint
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mStrokeWidth = DensityUtil.dp2px(context, 1.2F)
        paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth // 设置线宽
        }
        
        // A FrameLayout, like any ViewGroup, skips onDraw by default; without this line the
        // outline would not appear.
        setWillNotDraw(false)
        val view = LayoutInflater.from(context).inflate(R.layout.gender_view_layout, this, true)

        tvAge = view.findViewById(R.id.tvAge)
        ivGender = view.findViewById(R.id.ivGender)
        // Until setInfo runs, the label shows 0 and the icon is gender_male.xml, and the paint has
        // no shader until setInfo or the first onSizeChanged sets one.
        tvAge.text = age.toString()
        ivGender.setImage("gender_male.xml")
        

    }
    
    fun setInfo(gender: String, age: Int) {
        this.gender = gender
        this.age = age
        tvAge.text = age.toString()
        // Only "F" selects the female style; any other string, including "M", gets the male colors
        // and icon.
        if (gender == "F") {
            ivGender.setImage("gender_female_color.xml")
            tvAge.setTextColor(context.getColor(R.color.color_FB692A))
            // Equal start and end colors make the gradient one solid color. If this runs before
            // layout, height is 0, and onSizeChanged later rebuilds the shader with the real
            // height.
            paint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                Color.parseColor("#FB692A"), Color.parseColor("#FB692A"), Shader.TileMode.CLAMP
            )
        } else {
            tvAge.setTextColor(context.getColor(R.color.color_63D6BB))
            ivGender.setImage("gender_male_color.xml")
            paint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                Color.parseColor("#63D6BB"), Color.parseColor("#63D6BB"), Shader.TileMode.CLAMP
            )
        }
    }
    
    fun setGender(gender: String) {
        setInfo(gender, age)
    }
    
    fun setAge(age: Int) {
        setInfo(gender, age)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (gender == "F"){
            paint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                Color.parseColor("#FB692A"), Color.parseColor("#FB692A"), Shader.TileMode.CLAMP
            )
        }else{
            paint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                Color.parseColor("#63D6BB"), Color.parseColor("#63D6BB"), Shader.TileMode.CLAMP
            )
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        // The stroke is centered on the path, so insetting by the stroke width keeps it inside the
        // view. A corner radius of height/2 gives fully rounded ends; for a height of 40 the
        // radius is 20.
        val rect = RectF(mStrokeWidth, mStrokeWidth, width - mStrokeWidth, height - mStrokeWidth)

        canvas.drawRoundRect(
            rect,
            height / 2f,
            height / 2f,
            paint
        )
        super.onDraw(canvas)
    }
}
