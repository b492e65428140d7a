/*
 * Converts between TokenBean values and JSON objects with a single required token string for
 * Moshi; other keys are skipped while reading.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenBean {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for token throws here, before the missing check below is
                    // reached.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                }
            }
        }
        reader.endObject()
        // If no token key was seen, token is still null and missingProperty throws, so every
        // returned TokenBean carries a token from the JSON.
        return TokenBean(
            token = token ?: throw  Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * Writes exactly one key, token; passing null throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TokenBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
