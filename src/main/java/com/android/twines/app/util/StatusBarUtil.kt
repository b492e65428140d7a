/*
 * Changes the activity window's status bar: its color, whether content is laid out under it, and
 * the tone of its icons. Each method sets or masks only its own window flags and decor visibility
 * bits, so bits set by other code stay as they are.
 */
package com.android.twines.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    //状态栏全透明，内容延伸到状态栏下
    fun setTransparent(activity: Activity) {
        setTranslucent(activity)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets no color itself; the bar keeps its current color over the extended content.
     */
    fun setTranslucent(activity: Activity) {
        val window = activity.window
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN places content under the status bar; LAYOUT_STABLE keeps the insets
        // fixed as bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setColorNoTranslucent(activity: Activity, color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clearing LAYOUT_FULLSCREEN moves content back below the bar; LAYOUT_STABLE, if set,
        // stays set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        window.statusBarColor = color
    }

    //状态栏深色文字
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect from API 23.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        // Clears only the light flag, leaving the other visibility bits.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks the framework dimen up by name; returns 0 when it is not found.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
