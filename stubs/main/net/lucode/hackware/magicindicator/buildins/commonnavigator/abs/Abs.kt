// Stand-in for MagicIndicator's CommonNavigator parts (not served here): the adapter, title and indicator types.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.ViewGroup

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator
}

/** A tab title (a View). */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}

/** A View drawn over the titles that marks the current one. */
interface IPagerIndicator {
    fun onPageScrolled(titles: ViewGroup, position: Int, positionOffset: Float)
}
