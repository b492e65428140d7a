/*
 * Reads and writes LoginByEmailCodeReq as a JSON object with the string fields email and code. The
 * read loop fills two local nullable variables as names arrive and skips unknown ones. The object
 * is built only after the closing brace, so a missing field fails with the reader's path. Writing
 * emits email first, then code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByEmailCodeReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByEmailCodeReq>() {
    /**
     * selectName returns a name's position in this list, so 0 maps to email and 1 to code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("LoginByEmailCodeReq").append(')') }

    override fun fromJson(reader: JsonReader): LoginByEmailCodeReq {
        var email: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate name overwrites the earlier value, while an explicit null throws.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginByEmailCodeReq(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByEmailCodeReq?) {
        // Null input is rejected, so callers who need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
