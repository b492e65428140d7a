/*
 * Renders a view into a new ARGB_8888 bitmap.
 */
package com.android.twines.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ShareImageUtil {
    //把已布局的 View 画成位图
    fun getViewBitmap(view: View): Bitmap {
        // Sizes are raised to at least 1 because createBitmap throws on zero, so an unmeasured
        // view gives a blank 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
