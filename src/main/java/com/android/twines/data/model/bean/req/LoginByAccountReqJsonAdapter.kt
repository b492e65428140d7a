/*
 * Converts LoginByAccountReq to and from a JSON object with the string fields uid and passWord.
 * fromJson reads names in any order by matching them against options, and builds the object only
 * after endObject, once both fields have been seen. toJson always writes uid first, then passWord.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByAccountReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByAccountReq>() {
    /**
     * The position in this list sets the when branches: 0 is uid and 1 is passWord.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "passWord")
    /**
     * One String adapter serves both fields, since both have that type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uid")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LoginByAccountReq").append(')') }

    override fun fromJson(reader: JsonReader): LoginByAccountReq {
        var uid: String? = null
        var passWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a field throws instead of being stored, because the properties
                // are non-null.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uid", "uid", reader)
                1 -> passWord = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passWord", "passWord", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginByAccountReq(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByAccountReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("passWord")
        stringAdapter.toJson(writer, value_.passWord)
        writer.endObject()
    }
}
