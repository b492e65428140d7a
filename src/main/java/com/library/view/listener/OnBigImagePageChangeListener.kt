/*
 * Page-change callbacks with the same parameters as ViewPager's page listener.
 */
package com.library.view.listener

interface OnBigImagePageChangeListener {
    fun onPageScrollStateChanged(state: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
}
