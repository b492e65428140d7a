/*
 * Converts ScanRQCodeReq to and from a JSON object with the single key qrcodeContent. fromJson
 * skips unknown keys, rejects a null value and fails if the key is absent after the object closes.
 * toJson writes that one key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanRQCodeReqJsonAdapter(moshi: Moshi) : JsonAdapter<ScanRQCodeReq>() {
    /**
     * Only qrcodeContent maps to index 0; every other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrcodeContent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "qrcodeContent")

    /**
     * Capacity 35 is the exact length: 21 prefix characters, 13 for ScanRQCodeReq and 1
     * parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ScanRQCodeReq").append(')')
    }

    public override fun fromJson(reader: JsonReader): ScanRQCodeReq {
        var qrcodeContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated qrcodeContent key overwrites the earlier value; an explicit null
                // throws.
                0 -> qrcodeContent = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("qrcodeContent", "qrcodeContent", reader)
            }
        }
        reader.endObject()
        // Absence of the key leaves the local null, which raises a missing-property error.
        return ScanRQCodeReq(
            qrcodeContent = qrcodeContent ?: throw Util.missingProperty("qrcodeContent",
                    "qrcodeContent", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScanRQCodeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcodeContent")
        stringAdapter.toJson(writer, value_.qrcodeContent)
        writer.endObject()
    }
}
