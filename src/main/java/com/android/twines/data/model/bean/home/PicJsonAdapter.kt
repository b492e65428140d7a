/*
 * Reads and writes Pic as a JSON object with five keys. fromJson walks the object's names, maps
 * each through the options table to a field, and keeps the last value if a key repeats, while
 * unknown keys are skipped. Every field is required: a JSON null fails at once with
 * unexpectedNull, and a key that never appears fails after the object ends with missingProperty.
 * toJson emits the five keys in declaration order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PicJsonAdapter(moshi: Moshi) : JsonAdapter<Pic>() {
    /**
     * The order sets the selectName results: appIntroductionId 0, id 1, isPublic 2, reportPic 3,
     * userId 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appIntroductionId", "id", "isPublic", "reportPic", "userId")

    /**
     * One adapter serves all three Int fields: appIntroductionId, id and userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "appIntroductionId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "isPublic"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "reportPic"
    )

    /**
     * The capacity of 25 is the exact result length: 21 for the prefix, 3 for Pic and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Pic").append(')')
    }

    override fun fromJson(reader: JsonReader): Pic {
        // null here means not yet read, which the final constructor call turns into
        // missingProperty. For example, an object lacking userId fails there only after all its
        // other keys are consumed.
        var appIntroductionId: Int? = null
        var id: Int? = null
        var isPublic: Boolean? = null
        var reportPic: String? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appIntroductionId = this.intAdapter.fromJson(reader)
                    if (appIntroductionId == null) {
                        throw Util.unexpectedNull("appIntroductionId", "appIntroductionId", reader)
                    }
                }
                1 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    isPublic = this.booleanAdapter.fromJson(reader)
                    if (isPublic == null) {
                        throw Util.unexpectedNull("isPublic", "isPublic", reader)
                    }
                }
                3 -> {
                    reportPic = this.stringAdapter.fromJson(reader)
                    if (reportPic == null) {
                        throw Util.unexpectedNull("reportPic", "reportPic", reader)
                    }
                }
                4 -> {
                    userId = this.intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        // The closing brace is consumed before any missing-field check, so those errors are raised
        // only once the whole object has been read.
        reader.endObject()
        return Pic(
            appIntroductionId = appIntroductionId ?: throw Util.missingProperty("appIntroductionId", "appIntroductionId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
            reportPic = reportPic ?: throw Util.missingProperty("reportPic", "reportPic", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    /**
     * A null value is rejected, so callers that need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Pic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIntroductionId")
        this.intAdapter.toJson(writer, value_.appIntroductionId)

        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("isPublic")
        this.booleanAdapter.toJson(writer, value_.isPublic)

        writer.name("reportPic")
        this.stringAdapter.toJson(writer, value_.reportPic)

        writer.name("userId")
        this.intAdapter.toJson(writer, value_.userId)

        writer.endObject()
    }
}
