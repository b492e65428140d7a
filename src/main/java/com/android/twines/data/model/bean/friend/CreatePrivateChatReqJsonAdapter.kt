/*
 * Reads and writes CreatePrivateChatReq as a JSON object with the keys userId and source. fromJson
 * gathers each key into a nullable local, skips any other key, and requires both keys to be
 * present and non-null. toJson writes both keys, userId first.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
class CreatePrivateChatReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePrivateChatReq>() {

    /**
     * Index 0 is userId and index 1 is source; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "source")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
          "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
          "source")

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
          append("GeneratedJsonAdapter(").append("CreatePrivateChatReq").append(')')
      }

    override fun fromJson(reader: JsonReader): CreatePrivateChatReq {
        var userId: Long? = null
        var source: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit null throws at once.
            when (reader.selectName(options)) {
                0 -> userId =
                      longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                          reader)

                1 -> source =
                      intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                          "source", reader)

                -1 -> {
                    // Unrecognised keys are skipped whole, so their values are ignored, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw missingProperty here, because no default values apply to this type.
        return CreatePrivateChatReq(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePrivateChatReq?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("source")
        intAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
