/*
 * Converts ChangeEmailReq to and from a JSON object with the keys email, code and codeType through
 * Moshi. fromJson reads the keys in any order into nullable locals and skips unknown ones. It
 * builds the object only after the closing brace, so a JSON null or an absent key fails with a
 * Moshi exception. toJson writes all three keys in that fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class ChangeEmailReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeEmailReq>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * those positions, so reordering here needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "codeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "codeType")

    override fun toString(): String {
        // Capacity 36 is the exact output length: 21 for the prefix, 14 for the class name and 1
        // for the parenthesis.
        val builder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter(").append("ChangeEmailReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ChangeEmailReq {
        var email: String? = null
        var code: String? = null
        var codeType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> codeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType", "codeType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangeEmailReq(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "codeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangeEmailReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("codeType")
        intAdapter.toJson(writer, value_.codeType)
        writer.endObject()
    }
}
