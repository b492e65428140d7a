// Stand-in for MagicIndicator's BadgePagerTitleView (not served here): a frame around a title that a badge can overlay.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BadgePagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    var innerPagerTitleView: IPagerTitleView? = null
        set(value) {
            field = value
            // The library's setter adds its badge view back after the title; this stub has none.
            removeAllViews()
            if (value is View) addView(value, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }
}
