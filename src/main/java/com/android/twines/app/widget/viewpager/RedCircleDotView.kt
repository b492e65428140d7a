/*
 * Badge of white 10sp centred text on a red rounded background, at least 16dp in both width and
 * height.
 */
package com.android.twines.app.widget.viewpager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.android.twines.app.util.DensityUtil

//红色圆形未读数角标
class RedCircleDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        val padding = DensityUtil.dp2px(context, 4)
        setPadding(padding, 0, padding, 0)
        minWidth = DensityUtil.dp2px(context, 16)
        minHeight = minWidth
        background = GradientDrawable().apply {
            setColor(Color.RED)
            // The radius is half the minimum width, so at minimum size the badge is a circle and
            // longer text stretches it into a pill.
            cornerRadius = minWidth / 2f
        }
    }
}
