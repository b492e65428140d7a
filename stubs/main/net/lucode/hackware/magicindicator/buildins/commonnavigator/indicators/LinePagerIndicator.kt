// Stand-in for MagicIndicator's LinePagerIndicator (not served here): written from the app's calls.
// A rounded line at the bottom under the current title (title wide, or lineWidth in MODE_EXACTLY) that slides
// with the page offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * context.resources.displayMetrics.density
    var lineWidth = 10 * context.resources.displayMetrics.density
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    /**
     * Only the first colour is used, while MagicIndicator's LinePagerIndicator blends between the
     * colours of the current and next page as it scrolls.
     */
    fun setColors(vararg colors: Int) {
        if (colors.isNotEmpty()) paint.color = colors[0]
    }

    private var titles: ViewGroup? = null
    private var position = 0
    private var offset = 0f

    override fun onPageScrolled(titles: ViewGroup, position: Int, positionOffset: Float) {
        this.titles = titles
        this.position = position
        offset = positionOffset
        invalidate()
    }

    /**
     * Any mode but MODE_EXACTLY spans the title's edges, so the library's wrap-content mode (1),
     * which fits the text, gets full title width here.
     */
    private fun edge(title: View, left: Boolean): Float = when {
        mode == MODE_EXACTLY -> title.left + title.width / 2f + (if (left) -lineWidth else lineWidth) / 2
        left -> title.left.toFloat()
        else -> title.right.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val current = titles?.getChildAt(position) ?: return
        val next = titles?.getChildAt(position + 1) ?: current
        val left = edge(current, true) + (edge(next, true) - edge(current, true)) * startInterpolator.getInterpolation(offset)
        val right = edge(current, false) + (edge(next, false) - edge(current, false)) * endInterpolator.getInterpolation(offset)
        line.set(left, height - lineHeight, right, height.toFloat())
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2
    }
}
