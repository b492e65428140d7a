/*
 * Reads and writes AddFriendReq as a JSON object with userId, message and source, each handled by
 * a Moshi adapter for its type. fromJson collects values into nullable locals while scanning keys
 * and then builds the request. All three keys are therefore required. The constructor is called
 * directly, with no mask or reflection, since every property must be supplied.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddFriendReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddFriendReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "message",
            "source")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "source")

    /**
     * 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AddFriendReq").append(')') }

    override fun fromJson(reader: JsonReader): AddFriendReq {
        // Locals start as null so that after the loop a null means the key never appeared; a JSON
        // null is already rejected inside the loop by unexpectedNull.
        var userId: Long? = null
        var message: String? = null
        var source: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty naming it, so an object holding only userId and
        // message fails on source.
        return AddFriendReq(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    /**
     * Writes the three keys in declaration order; a null request throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: AddFriendReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
