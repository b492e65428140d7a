/*
 * Reads and writes LanguageRelationships as a JSON object with six required keys. Three Int values
 * go through one shared Int adapter and three String values through one shared String adapter.
 * fromJson loops over the object, stores recognised keys in nullable locals and skips the rest,
 * then checks that every key arrived before calling the constructor. toJson emits the six keys in
 * the options order, so a written object reads back through fromJson with the same values.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageRelationshipsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageRelationships>() {

    /**
     * A name's index in this list is its branch number in fromJson. The names must match the JSON
     * keys exactly, including case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "sourceId", "languageId", "languageCode", "languageName", "content")

    /**
     * Moshi's int adapter fails on numbers that are fractional or outside the Int range instead of
     * rounding them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "languageCode")

    override fun toString(): String {
        // 43 = 21 prefix characters + 21 for the class name + 1 bracket.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("LanguageRelationships").append(')')
        }
    }

    override fun fromJson(
        reader: JsonReader
    ): LanguageRelationships {
        // Each local stays null until its key is read, which is how the end of fromJson detects a
        // missing key.
        var id: Int? = null
        var sourceId: Int? = null
        var languageId: Int? = null
        var languageCode: String? = null
        var languageName: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws right away; for example, {"id":null} fails here
                // rather than at the missing-key check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> sourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "sourceId", reader)

                2 -> languageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId", "languageId", reader)

                3 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)

                4 -> languageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageName", "languageName", reader)

                5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)

                -1 -> {
                    // Unknown keys are skipped name first, then value, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject after the loop leaves the object fully consumed for any enclosing adapter that
        // continues reading.
        reader.endObject()
        // Constructor arguments are checked in order, so the error names the first absent key.
        return LanguageRelationships(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sourceId = sourceId ?: throw Util.missingProperty("sourceId", "sourceId", reader),
                languageId = languageId ?: throw Util.missingProperty("languageId", "languageId", reader),
                languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                languageName = languageName ?: throw Util.missingProperty("languageName", "languageName", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LanguageRelationships?
    ) {
        // Writing null needs nullSafe() around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sourceId")
        intAdapter.toJson(writer, value_.sourceId)
        writer.name("languageId")
        intAdapter.toJson(writer, value_.languageId)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("languageName")
        stringAdapter.toJson(writer, value_.languageName)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
