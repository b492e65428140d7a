/*
 * Immutable record of three Int ids and three strings, converted by
 * LanguageRelationshipsJsonAdapter.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageRelationships(
    val id: Int,
    val sourceId: Int,
    val languageId: Int,
    val languageCode: String,
    val languageName: String,
    val content: String,
)
