/*
 * Reads and writes SendSignReq as a JSON object with one required string, signatureInfo, through
 * Moshi's streaming API. Unknown keys are skipped, a JSON null throws unexpectedNull, and a
 * missing key throws missingProperty once the object has been consumed. With no defaulted
 * property, the constructor is called directly and no reflection is needed.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSignReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendSignReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signatureInfo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "signatureInfo")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendSignReq").append(')')
    }

    override fun fromJson(reader: JsonReader): SendSignReq {
        var signatureInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for signatureInfo and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> signatureInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signatureInfo", "signatureInfo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing signatureInfo is reported only after the whole
        // object has been read.
        return SendSignReq(
            signatureInfo = signatureInfo
                ?: throw Util.missingProperty("signatureInfo", "signatureInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSignReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signatureInfo")
        stringAdapter.toJson(writer, value_.signatureInfo)
        writer.endObject()
    }
}
