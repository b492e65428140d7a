package com.android.twines.app.util

/**
 * Language codes. Traditional Chinese carries a script subtag instead of a bare code.
 */
object ConstantLanguages {
    const val ENGLISH = "en"//英文
    const val SIMPLIFIED_CHINESE = "zh" //简体中文
    const val TRADITIONAL_CHINESE = "zh-hant" //繁体中文
    const val HINDI = "hi" //印地语
    const val FRANCE = "fr"//法语
    const val GERMAN = "de"//德语
    const val ITALIAN = "it"//意大利语
}
