/*
 * Reads and writes ChangePassWordReq as a JSON object with the keys oldPassWord and newPassWord,
 * both handled by one shared String adapter. Moshi locates this adapter by the request class name
 * plus JsonAdapter because the request type carries @JsonClass(generateAdapter = true).
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class ChangePassWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePassWordReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassWord", "newPassWord")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "oldPassWord")

    override fun toString(): String {
        // 39 equals 21 prefix characters, 17 for ChangePassWordReq and 1 closing parenthesis.
        val builder = StringBuilder(39)
        builder.append("GeneratedJsonAdapter(").append("ChangePassWordReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ChangePassWordReq {
        var oldPassWord: String? = null
        var newPassWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not listed in options; for example, in
            // {"oldPassWord":"a","extra":{}} the whole extra value is skipped, nested object
            // included.
            when (reader.selectName(options)) {
                0 -> oldPassWord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassWord", "oldPassWord", reader)
                1 -> newPassWord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassWord", "newPassWord", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key that never appeared leaves its local null, and the elvis below then throws
        // missingProperty for it.
        reader.endObject()
        return ChangePassWordReq(
                oldPassWord = oldPassWord ?: throw Util.missingProperty("oldPassWord", "oldPassWord", reader),
                newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord", "newPassWord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePassWordReq?) {
        // A null request is rejected here; callers needing JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassWord")
        stringAdapter.toJson(writer, value_.oldPassWord)
        writer.name("newPassWord")
        stringAdapter.toJson(writer, value_.newPassWord)
        writer.endObject()
    }
}
