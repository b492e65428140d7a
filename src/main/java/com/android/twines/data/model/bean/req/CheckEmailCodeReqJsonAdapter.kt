/*
 * Reads and writes CheckEmailCodeReq as a JSON object with the keys email, type and code. fromJson
 * keeps each value in a nullable local, whatever order the keys arrive in, and builds the object
 * only after the closing brace. toJson writes the three keys in that fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailCodeReqJsonAdapter(moshi: Moshi): JsonAdapter<CheckEmailCodeReq>() {
    /**
     * Positions in this list are the indices selectName returns, so email is 0, type 1 and code 2
     * in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "type",
        "code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "email"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "type")

    override fun toString(): String {
        // Capacity 39 is the exact output length: 21 characters of prefix, 17 of class name and
        // one parenthesis.
        val builder = StringBuilder(39)
        builder.append("GeneratedJsonAdapter(").append("CheckEmailCodeReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): CheckEmailCodeReq {
        var email: String? = null
        var type: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys yield -1 and are skipped together with their values, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws here instead of being stored.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader)
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, and a
        // repeated key keeps its last value.
        return CheckEmailCodeReq(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailCodeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
