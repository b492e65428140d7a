// Stand-in for MagicIndicator's ClipPagerTitleView (not served here): written from the app's calls.
// A tab title drawn in textColor, or in clipColor while selected; textSize is in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ClipPagerTitleView(context: Context) : View(context), IPagerTitleView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 16 * context.resources.displayMetrics.density }
    private var isCurrent = false
    var text: CharSequence? = null
        set(value) { field = value; requestLayout(); invalidate() }
    var textColor = 0xFF000000.toInt()
        set(value) { field = value; invalidate() }
    var clipColor = 0xFF000000.toInt()
        set(value) { field = value; invalidate() }
    var textSize: Float
        get() = paint.textSize
        set(value) { paint.textSize = value; requestLayout(); invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = paddingLeft + paddingRight + paint.measureText(text?.toString() ?: "").toInt()
        val h = paddingTop + paddingBottom + (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val s = text?.toString() ?: return
        // The whole text switches colour on selection, while MagicIndicator's ClipPagerTitleView
        // clips clipColor over the text by the scroll fraction, so the colour sweeps across.
        paint.color = if (isCurrent) clipColor else textColor
        val x = paddingLeft + (width - paddingLeft - paddingRight - paint.measureText(s)) / 2
        val y = (height - paint.fontMetrics.descent - paint.fontMetrics.ascent) / 2
        canvas.drawText(s, x, y, paint)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        isCurrent = true
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isCurrent = false
        invalidate()
    }
}
