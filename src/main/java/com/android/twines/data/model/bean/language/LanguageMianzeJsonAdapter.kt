/*
 * Converts LanguageMianze to and from a JSON object with three string keys, using one String
 * adapter fetched from Moshi for all of them. fromJson takes the keys in any order and ignores
 * unknown ones. It builds the object only once all three have been seen with non-null values.
 * toJson writes them back as languageCode, languageName, content.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageMianzeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageMianze>() {

    /**
     * Positions 0 to 2 match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("languageCode", "languageName", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "languageCode")

    override fun toString(): String {
        // 36 = 21 prefix characters + 14 for the class name + 1 bracket.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("LanguageMianze").append(')')
        }
    }

    override fun fromJson(
        reader: JsonReader
    ): LanguageMianze {
        var languageCode: String? = null
        var languageName: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means no match; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // "languageCode": null fails here with an unexpected-null error, not later as a
                // missing key.
                0 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)

                1 -> languageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageName", "languageName", reader)

                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in argument order is the one reported; for example {"content":"x"}
        // fails on languageCode.
        return LanguageMianze(
                languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                languageName = languageName ?: throw Util.missingProperty("languageName", "languageName", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LanguageMianze?
    ) {
        // Writing null needs nullSafe(); without it this throws before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("languageName")
        stringAdapter.toJson(writer, value_.languageName)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
