/*
 * Reads and writes CallApplyPreconditionResp as a JSON object with Moshi. Both fields are
 * nullable, so fromJson never fails on a missing or null key: either case leaves the field null.
 * Keys outside the options table are skipped.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class CallApplyPreconditionRespJsonAdapter(moshi: Moshi) : JsonAdapter<CallApplyPreconditionResp>() {
    /**
     * Sized exactly: 21 prefix characters, plus 25 for the type name, plus the closing
     * parenthesis, gives 47.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CallApplyPreconditionResp").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("callBatchNumber", "residueBlockedMinutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "callBatchNumber")

    /**
     * javaObjectType requests the boxed Integer type, whose adapter accepts JSON null, unlike a
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "residueBlockedMinutes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CallApplyPreconditionResp {
        var callBatchNumber: String? = null
        var residueBlockedMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> callBatchNumber = nullableStringAdapter.fromJson(reader)
                1 -> residueBlockedMinutes = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallApplyPreconditionResp(
                callBatchNumber = callBatchNumber,
                residueBlockedMinutes = residueBlockedMinutes
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CallApplyPreconditionResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("callBatchNumber")
        // Under Moshi's default writer settings a null value drops the key from the output; it is
        // written as null only when serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.callBatchNumber)
        writer.name("residueBlockedMinutes")
        nullableIntAdapter.toJson(writer, value_.residueBlockedMinutes)
        writer.endObject()
    }
}
