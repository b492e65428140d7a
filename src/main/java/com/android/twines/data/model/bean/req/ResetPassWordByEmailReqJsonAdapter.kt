/*
 * Converts ResetPassWordByEmailReq to and from a JSON object with the string keys email, code and
 * newPassWord, using Moshi. fromJson gathers each key into a nullable local while it walks the
 * object, and builds the request only after the object closes, so key order in the input does not
 * matter. toJson always writes the three keys in one fixed order through a single shared string
 * adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPassWordByEmailReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPassWordByEmailReq>() {
    /**
     * The index order must match the when branches in fromJson: selectName gives 0 for email, 1
     * for code, 2 for newPassWord and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code",
            "newPassWord")

    /**
     * One String adapter serves all three fields; the "email" argument is only the field name
     * passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Capacity 45 is the exact result length: 21 characters of prefix, 23 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResetPassWordByEmailReq").append(')')
    }

    public override fun fromJson(reader: JsonReader): ResetPassWordByEmailReq {
        var email: String? = null
        var code: String? = null
        var newPassWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, while a repeated key just overwrites the
                // earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                2 -> newPassWord = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newPassWord", "newPassWord", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises a missing-property error, so no
        // partial request is built.
        return ResetPassWordByEmailReq(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord",
                    "newPassWord", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResetPassWordByEmailReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("newPassWord")
        stringAdapter.toJson(writer, value_.newPassWord)
        writer.endObject()
    }
}
