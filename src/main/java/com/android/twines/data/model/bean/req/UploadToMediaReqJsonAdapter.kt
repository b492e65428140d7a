/*
 * Converts UploadToMediaReq to and from JSON objects with Moshi, handing each field to a boolean,
 * int or string adapter fetched once from the Moshi instance at construction. fromJson matches
 * each key by index against the options table, stores the value in a local nullable slot, and
 * builds the object only after endObject, so required fields are checked once every key has been
 * seen. toJson writes all six keys in one fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class UploadToMediaReqJsonAdapter(moshi: Moshi) : JsonAdapter<UploadToMediaReq>() {
    /**
     * Capacity 38 is the exact output length: 21 characters for the prefix, 16 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UploadToMediaReq").append(')')
    }

    /**
     * The order of these names fixes the index that selectName returns, so the when branches in
     * fromJson must be renumbered if a name is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isCover", "isPublic", "mediaType", "reportPic",
            "vaguePic", "videoTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isCover")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "mediaType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reportPic")

    /**
     * Only vaguePic uses this adapter, so it is the one field whose JSON null is accepted rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vaguePic")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UploadToMediaReq {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var isCover: Boolean? = null
        var isPublic: Boolean? = null
        var mediaType: Int? = null
        var reportPic: String? = null
        var vaguePic: String? = null
        var videoTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, unlike an absent
                // key, which fails later in the constructor call.
                0 -> isCover = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCover", "isCover", reader)
                1 -> isPublic = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
                2 -> mediaType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                3 -> reportPic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reportPic", "reportPic", reader)
                4 -> vaguePic = nullableStringAdapter.fromJson(reader)
                5 -> videoTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoTime", "videoTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required slot still null here was never present, so missingProperty is thrown;
        // vaguePic passes through and is null when absent.
        return UploadToMediaReq(
                isCover = isCover ?: throw Util.missingProperty("isCover", "isCover", reader),
                isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
                mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType",
                        reader),
                reportPic = reportPic ?: throw Util.missingProperty("reportPic", "reportPic",
                        reader),
                vaguePic = vaguePic,
                videoTime = videoTime ?: throw Util.missingProperty("videoTime", "videoTime", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UploadToMediaReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isCover")
        booleanAdapter.toJson(writer, value_.isCover)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)
        writer.name("reportPic")
        stringAdapter.toJson(writer, value_.reportPic)
        writer.name("vaguePic")
        nullableStringAdapter.toJson(writer, value_.vaguePic)
        writer.name("videoTime")
        intAdapter.toJson(writer, value_.videoTime)
        writer.endObject()
    }
}
