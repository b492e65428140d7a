/*
 * Changes the locale of the given context's resources in place.
 */
package com.android.twines.app.util

import android.content.Context
import java.util.Locale

object LanguageUtil {

    //按语言代码设置 context 的语言，如 "en"、"zh-Hans"
    fun setAppLanguage(context: Context, language: String) {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(Locale.forLanguageTag(language))
        // Mutates this Resources object; views already inflated keep their text until they are
        // recreated.
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
