/*
 * Reads and writes WebRQLoginReq as a JSON object with its single clientId key, using a string
 * adapter taken from Moshi at construction; unknown keys are skipped when reading.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class WebRQLoginReqJsonAdapter(moshi: Moshi) : JsonAdapter<WebRQLoginReq>() {
    /**
     * 35 is the exact length: 21 prefix characters, 13 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WebRQLoginReq").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("clientId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WebRQLoginReq {
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null clientId is rejected here; an absent one is rejected only after
                // the object closes.
                0 -> clientId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebRQLoginReq(
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WebRQLoginReq?) {
        // This adapter cannot write a null value; callers that need null output must use the
        // adapter returned by nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
