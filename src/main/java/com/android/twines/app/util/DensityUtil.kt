/*
 * Converts dp and sp to pixels with the display metrics of the given context; the Int variants add
 * 0.5 before truncating, which rounds non-negative values to the nearest pixel.
 */
package com.android.twines.app.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

object DensityUtil {

    /**
     * Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Returns the unrounded float.
     */
    fun sp2px(context: Context, sp: Float): Float = sp * context.resources.displayMetrics.scaledDensity

    //不受AutoSize适配影响的sp转px
    fun unAdapterSp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * Real metrics include the areas of system bars, unlike the usable display size.
     */
    fun getRealScreenWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }
}
