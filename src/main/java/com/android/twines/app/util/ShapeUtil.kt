/*
 * Builds rounded-rectangle drawables in code, either a ShapeDrawable from a pixel radius and a
 * color int, or a GradientDrawable from dp sizes and color resource ids.
 */
package com.android.twines.app.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import me.hgj.jetpackmvvm.ext.util.dp2px


object ShapeUtil {

    /**
     * radius is in pixels; each corner takes an x and a y radius, hence eight values, and the null
     * inner rectangle gives a solid shape.
     */
    fun createRoundedDrawable(radius: Float, color: Int): ShapeDrawable {
        val outerRadii = floatArrayOf(
            radius, radius,  // 左上
            radius, radius,  // 右上
            radius, radius,  // 右下
            radius, radius   // 左下
        )

        val shapeDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        shapeDrawable.paint.color = color

        return shapeDrawable
    }

    /**
     * Radius and stroke width are dp, converted with dp2px, and colors resolve through the
     * receiver Context. colorRes 0 leaves the fill unset, and strokeWidth 0 draws no stroke.
     */
    fun Context.createRoundedDrawableRes(
        radius: Int,
        colorRes: Int,
        strokeWidth: Int = 0,
        strokeColorRes: Int = 0
    ): GradientDrawable {

        val shapeDrawable = GradientDrawable()

        shapeDrawable.setShape(GradientDrawable.RECTANGLE) // 设置形状为矩形

        if (colorRes != 0) {
            shapeDrawable.setColor(getColor(colorRes)) // 设置背景色
        }

        if (strokeWidth != 0) {
            shapeDrawable.setStroke(dp2px(strokeWidth), getColor(strokeColorRes)) // 设置描边的宽度和颜色
        }

        shapeDrawable.setCornerRadius(dp2px(radius).toFloat()) // 设置圆角半径（例如：5dp）

        return shapeDrawable
    }

}
