/*
 * Reads and switches the app's night mode. isDarkMode compares the night bits of the current
 * configuration's uiMode with UI_MODE_NIGHT_YES. The two apply functions change the app-wide
 * AppCompat default only when the current mode differs from the one requested.
 */
package com.base.baselib.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object DarkModeUtil {

    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun applyDayMode(context: Context) {
        if (isDarkMode(context)) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun applyNightMode(context: Context) {
        if (!isDarkMode(context)) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
