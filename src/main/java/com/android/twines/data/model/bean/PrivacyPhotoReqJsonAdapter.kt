/*
 * Reads and writes PrivacyPhotoReq as a JSON object with Moshi. fromJson collects the three values
 * into nullable locals and skips unknown keys. Only after the whole object is consumed does it
 * require each value, so a missing key fails at the end. toJson writes all three keys in
 * declaration order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPhotoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivacyPhotoReq>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "photoType", "reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "userId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "photoType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reason")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PrivacyPhotoReq").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): PrivacyPhotoReq {
        // null means the key has not been seen yet, since none of these properties has a default
        // to fall back on.
        var userId: Long? = null
        var photoType: Int? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, which is a different error from the
                // missingProperty thrown later for an absent key.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> photoType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoType",
                    "photoType", reader)
                2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws at once, so if both userId and reason are missing, only userId is
        // reported.
        return PrivacyPhotoReq(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            photoType = photoType ?: throw Util.missingProperty("photoType", "photoType", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    /**
     * Throws on null instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PrivacyPhotoReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("photoType")
        intAdapter.toJson(writer, value_.photoType)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
