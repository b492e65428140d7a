/*
 * Languages, each carrying a language tag string such as zh-Hans as code.
 */
package com.android.twines.data.model.enums

enum class LanguageEnum(val type: String) {
    SIMPLIFIED_CHINESE("zh-Hans"),     //简体中文；
    TRADITIONAL_CHINESE("zh-Hant"),    //繁体中文；
    ENGLISH("en"),                     //英语；
}
