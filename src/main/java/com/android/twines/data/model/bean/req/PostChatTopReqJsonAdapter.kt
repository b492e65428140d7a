/*
 * Converts PostChatTopReq to and from a JSON object with the keys imGroupId and isTop. fromJson
 * walks the object once, matches each key to an index in options, and passes its value to the
 * string or int adapter. The result is built only after endObject. toJson needs a non-null value
 * and writes both keys in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostChatTopReqJsonAdapter(moshi: Moshi) : JsonAdapter<PostChatTopReq>() {
    /**
     * The order in this list sets the indexes used by the when branches in fromJson: 0 is
     * imGroupId and 1 is isTop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "isTop")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imGroupId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "isTop")

    override fun toString(): String {
        // 36 is the exact length of the result: 21 characters of prefix, 14 for the class name and
        // 1 for the closing paren.
        val builder = StringBuilder(36)

        builder.append("GeneratedJsonAdapter(").append("PostChatTopReq").append(')')

        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): PostChatTopReq {
        var imGroupId: String? = null
        var isTop: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null fails here at
            // once, while a key that never appears is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> {
                    imGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imGroupId", "imGroupId", reader
                    )
                }

                1 -> {
                    isTop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTop", "isTop", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PostChatTopReq(
            imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
            isTop ?: throw Util.missingProperty("isTop", "isTop", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostChatTopReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)

        writer.name("isTop")
        intAdapter.toJson(writer, value_.isTop)

        writer.endObject()
    }
}
