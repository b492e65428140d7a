/*
 * Converts TimeSlot objects to and from JSON objects with seven fixed keys, five read as Int and
 * two as String. fromJson collects each recognised key into a nullable local and skips unknown
 * keys. It builds the TimeSlot only after the object is closed, so every key must appear with a
 * non-null value. toJson writes all seven keys in the same order as the options table, reusing the
 * two delegate adapters that the constructor gets once from the supplied Moshi instance.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlot>() {

    /**
     * Each name's position here is the branch number in fromJson's when. Reordering the names
     * without renumbering the branches would store values in the wrong properties. Options
     * pre-encodes the names so selectName can match them without building strings.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appIntroductionId", "id", "introductionEndDate", "introductionStartDate", "onlineType", "periodType", "userId")

    /**
     * One Int adapter serves all five integer keys; the name passed labels this lookup in Moshi's
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "appIntroductionId")

    /**
     * Shared by both date keys; the dates stay as raw strings and are not parsed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "introductionEndDate")

    override fun toString(): String {
        // Capacity 30 equals the text length: 21 for the prefix, 8 for the class name and 1 for
        // the bracket.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("TimeSlot").append(')')
        }
    }

    override fun fromJson(
        reader: JsonReader
    ): TimeSlot {
        // A null here means the key has not been seen yet. A key present with a JSON null throws
        // at once instead, so the two failures give different errors.
        var appIntroductionId: Int? = null
        var id: Int? = null
        var introductionEndDate: String? = null
        var introductionStartDate: String? = null
        var onlineType: Int? = null
        var periodType: Int? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for an unknown name. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> appIntroductionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIntroductionId", "appIntroductionId",
                    reader)

                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> introductionEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionEndDate",
                    "introductionEndDate", reader)

                3 -> introductionStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionStartDate",
                    "introductionStartDate", reader)

                4 -> onlineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineType", "onlineType", reader)

                5 -> periodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType", "periodType", reader)

                6 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)

                -1 -> {
                    // An unknown name must be consumed together with its value, or the reader
                    // would be left on the value when the loop looks for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws JsonDataException naming the property. The checks run in
        // argument order, so {"id":1} fails on appIntroductionId first.
        return TimeSlot(
                appIntroductionId = appIntroductionId ?: throw Util.missingProperty("appIntroductionId", "appIntroductionId", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                introductionEndDate = introductionEndDate ?: throw Util.missingProperty("introductionEndDate", "introductionEndDate", reader),
                introductionStartDate = introductionStartDate ?: throw Util.missingProperty("introductionStartDate", "introductionStartDate", reader),
                onlineType = onlineType ?: throw Util.missingProperty("onlineType", "onlineType", reader),
                periodType = periodType ?: throw Util.missingProperty("periodType", "periodType", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TimeSlot?
    ) {
        // Null must be handled by a wrapper such as nullSafe(); this adapter itself always writes
        // an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, so fromJson reads the same property values back.
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, value_.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("introductionEndDate")
        stringAdapter.toJson(writer, value_.introductionEndDate)
        writer.name("introductionStartDate")
        stringAdapter.toJson(writer, value_.introductionStartDate)
        writer.name("onlineType")
        intAdapter.toJson(writer, value_.onlineType)
        writer.name("periodType")
        intAdapter.toJson(writer, value_.periodType)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
