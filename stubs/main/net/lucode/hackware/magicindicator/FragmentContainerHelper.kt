// Stand-in for MagicIndicator's FragmentContainerHelper (not served here): moves the attached indicators
// to a page selected without a pager.
package net.lucode.hackware.magicindicator

class FragmentContainerHelper {
    private val indicators = mutableListOf<MagicIndicator>()

    fun attachMagicIndicator(indicator: MagicIndicator) {
        indicators += indicator
        indicator.onPageSelected(0)
    }

    /** Jumps to the page; smooth has no effect here. */
    fun handlePageSelected(selectedIndex: Int, smooth: Boolean) {
        for (indicator in indicators) {
            indicator.onPageSelected(selectedIndex)
            indicator.onPageScrolled(selectedIndex, 0f, 0)
        }
    }
}
