/*
 * Maps LoginByEmailPassWordReq to a JSON object with the string members email and passWord, and
 * back. fromJson walks the object once and matches each name through options into local variables.
 * It then checks that both were present before constructing the object. toJson writes the two
 * members in a fixed order, email then passWord.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByEmailPassWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByEmailPassWordReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "passWord")
    /**
     * Both members share this adapter because each is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LoginByEmailPassWordReq").append(')') }

    override fun fromJson(reader: JsonReader): LoginByEmailPassWordReq {
        var email: String? = null
        var passWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Matching by index avoids comparing strings: for example, the key "passWord"
                // yields 1 and takes the next branch.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
                1 -> passWord = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passWord", "passWord", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction, so the object is fully consumed even when a property
        // then turns out to be missing.
        reader.endObject()
        return LoginByEmailPassWordReq(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByEmailPassWordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("passWord")
        stringAdapter.toJson(writer, value_.passWord)
        writer.endObject()
    }
}
