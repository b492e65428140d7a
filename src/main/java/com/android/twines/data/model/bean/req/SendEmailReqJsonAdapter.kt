/*
 * Converts SendEmailReq to and from a JSON object with a string email and an integer type, each
 * read through its own Moshi adapter. fromJson fills nullable locals in any key order, skips
 * unknown keys and builds the request only when both keys are present. toJson writes email first,
 * then type.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendEmailReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailReq>() {
    /**
     * Index 0 is email and index 1 is type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * The Int adapter is separate from the string adapter because type is read and written as a
     * JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Capacity 34 is exact: 21 prefix characters, 12 for SendEmailReq and 1 parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SendEmailReq").append(')')
    }

    public override fun fromJson(reader: JsonReader): SendEmailReq {
        var email: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                // A JSON null for type throws here instead of defaulting to zero, and a duplicate
                // key keeps its last value.
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
            }
        }
        reader.endObject()
        // If either key never appeared, its local is still null and missingProperty names that
        // field.
        return SendEmailReq(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendEmailReq?) {
        // A null request is refused; callers must wrap the adapter with nullSafe to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
