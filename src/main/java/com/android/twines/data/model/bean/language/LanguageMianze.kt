/*
 * Three non-null strings, converted to and from JSON by LanguageMianzeJsonAdapter.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageMianze(
    val languageCode: String,
    val languageName: String,
    val content: String,
)
