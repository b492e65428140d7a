/*
 * Converts between UpLoadBean values and JSON objects holding a type string and a data string
 * array for Moshi. fromJson collects both keys in any order and skips unknown ones, then builds
 * the bean. toJson writes type, then data.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpLoadBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpLoadBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Built for the parameterized type List<String>, so it decodes a whole JSON array of strings
     * in one call.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "data")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpLoadBean").append(')')
    }

    override fun fromJson(reader: JsonReader): UpLoadBean {
        var type: String? = null
        var data: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    // Errors for this key name the property data_ and the JSON key data; an
                    // explicit null list throws here.
                    data = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so a missing type or data throws missingProperty; an
        // empty array is still accepted as an empty list.
        return UpLoadBean(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: UpLoadBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        listOfStringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
