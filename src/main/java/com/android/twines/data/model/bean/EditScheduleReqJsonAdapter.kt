/*
 * Converts EditScheduleReq to and from JSON with Moshi, reading keys through a prebuilt options
 * table and values through one Int adapter and one shared String adapter. No property has a
 * default, so fromJson collects each value into a nullable local. After the object closes, it
 * throws a missing-property error for any key that never appeared. toJson writes all four keys in
 * declaration order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditScheduleReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditScheduleReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "startTime", "endTime", "remark")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "scheduleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * 37 is the exact result length: 21 for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EditScheduleReq").append(')')
    }

    override fun fromJson(reader: JsonReader): EditScheduleReq {
        var scheduleId: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the options table are skipped together with their values, so extra
            // payload fields are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws immediately, which is separate from the missing-key check
                // that runs after the loop.
                0 -> scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId", "scheduleId", reader)
                1 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                2 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                3 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
            }
        }
        reader.endObject()
        return EditScheduleReq(
            scheduleId = scheduleId ?: throw Util.missingProperty("scheduleId", "scheduleId", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            remark = remark ?: throw Util.missingProperty("remark", "remark", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditScheduleReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduleId")
        intAdapter.toJson(writer, value_.scheduleId)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
