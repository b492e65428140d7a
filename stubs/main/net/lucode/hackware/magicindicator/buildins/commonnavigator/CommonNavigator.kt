// Stand-in for MagicIndicator's CommonNavigator (not served here): written from the app's calls.
// A row of the adapter's titles (sharing the width in adjustMode, else scrolling) with its indicator drawn over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : FrameLayout(context!!), IPagerNavigator {
    var adjustMode = false
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            build()
        }
    private val scroll = HorizontalScrollView(context).apply { isFillViewport = true; isHorizontalScrollBarEnabled = false }
    private val box = FrameLayout(context!!)
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    init {
        box.addView(titles, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        scroll.addView(box, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(scroll, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    private fun build() {
        titles.removeAllViews()
        (indicator as? View)?.let { box.removeView(it) }
        val a = adapter ?: return
        for (i in 0 until a.getCount()) {
            val lp = if (adjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f) else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            titles.addView(a.getTitleView(context, i) as View, lp)
        }
        indicator = a.getIndicator(context)
        (indicator as? View)?.let { box.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        onPageSelected(selected.coerceAtMost(a.getCount() - 1).coerceAtLeast(0))
        onPageScrolled(selected, 0f, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(titles, position, positionOffset)
        val title = titles.getChildAt(position) ?: return
        if (!adjustMode) scroll.smoothScrollTo(title.left + title.width / 2 - scroll.width / 2, 0)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, titles.childCount) else title.onDeselected(i, titles.childCount)
        }
    }

    /**
     * Scroll-state changes are dropped here, while MagicIndicator's CommonNavigator passes them on
     * to its helper and its indicator.
     */
    override fun onPageScrollStateChanged(state: Int) {}
}
