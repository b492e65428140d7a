/*
 * Pager title for a MagicIndicator navigator that switches between two looks: full size in
 * selectedColor when selected, and 0.75 scale in normalColor otherwise.
 */
package com.android.twines.app.widget.viewpager

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

//选中时放大并换色的标题
class ScaleTransitionPagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    /**
     * Both colors start at 0, which is fully transparent, until the caller sets them.
     */
    var normalColor = 0
    var selectedColor = 0
    private val minScale = 0.75f

    init {
        gravity = Gravity.CENTER
        // 10dp side padding, converted with the display density.
        val padding = (10 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        scaleX = 1f
        scaleY = 1f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        scaleX = minScale
        scaleY = minScale
    }
}
