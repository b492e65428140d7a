/*
 * Converts MediaUploadResp to and from JSON through Moshi. fromJson reads the four known keys
 * through per-type delegate adapters and skips any other key. It records in a bit mask which
 * defaulted fields appeared. When all of them appeared it calls the primary constructor directly;
 * otherwise it uses the defaults-filling synthetic constructor, which is found once by reflection
 * and cached in constructorRef. toJson writes the four fields in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaUploadRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaUploadResp>() {

    /**
     * selectName returns the index of the matched key in this list, so the branch numbers in
     * fromJson must follow this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("blurFileId", "duration", "fileId", "mediaType")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "blurFileId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileId")

    @Volatile
    private var constructorRef: Constructor<MediaUploadResp>? = null

    override fun fromJson(reader: JsonReader): MediaUploadResp {
        var blurFileId: String? = null
        // Starts at 0 rather than null so that a non-null Int can be unboxed into the primitive
        // constructor parameter when the key is absent and the reflective path runs.
        var duration: Int? = 0
        var fileId: String? = null
        var mediaType: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // blurFileId accepts an explicit JSON null and clears no mask bit, so whether it
                // appears never changes which constructor path is taken.
                0 -> blurFileId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for this non-null field throws a JsonDataException
                    // that names the field and the reader path, instead of falling back to a
                    // default.
                    duration =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    fileId =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    mediaType =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has bits 1, 2 and 3 cleared, meaning duration, fileId and mediaType all
        // appeared; JSON without mediaType leaves the mask at 0xfffffff9 and takes the else
        // branch.
        if (mask0 == 0xfffffff1.toInt()) {
            return MediaUploadResp(
                blurFileId = blurFileId,
                duration = duration!!,
                fileId = fileId!!,
                mediaType = mediaType!!
            )
        } else {
            val localConstructor: Constructor<MediaUploadResp> = this.constructorRef
                ?: (MediaUploadResp::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            // Bits still set in mask0 tell the synthetic constructor which parameters to replace
            // with their defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(blurFileId, duration, fileId, mediaType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaUploadResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blurFileId")
        nullableStringAdapter.toJson(writer, value_.blurFileId)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("fileId")
        stringAdapter.toJson(writer, value_.fileId)
        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37).apply {
            append("GeneratedJsonAdapter(")
            append("MediaUploadResp")
            append(')')
        }.toString()
    }
}
