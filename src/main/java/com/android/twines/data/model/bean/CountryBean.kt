package com.android.twines.data.model.bean

import com.blankj.utilcode.util.LanguageUtils
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CountryBean(
        var countryCode: String = "",
        var areaCode: String = "",
        var cnName: String = "",// simplified Chinese name
        var enName: String = "",
        var tcName: String = "",// traditional Chinese name
) {
    /**
     * Name in the currently applied app language, English by default.
     */
    val name: String
        get()  {
            // Matching uses Locale equality, so a locale equal to none of these three, such as
            // plain zh, gets enName.
            val applied = LanguageUtils.getAppliedLanguage()
            return when (applied) {
                Locale.ENGLISH -> enName
                Locale.SIMPLIFIED_CHINESE -> cnName
                Locale.TRADITIONAL_CHINESE -> tcName
                else -> enName
            }
        }

}
