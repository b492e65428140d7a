/*
 * Converts AppIntroductionTimeSlot to and from a JSON object with four keys. fromJson reads each
 * known key into a nullable local and drops unknown keys. It builds the object only after the
 * closing brace, so every field must appear and be non-null. toJson writes the four keys in a
 * fixed order.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
class AppIntroductionTimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppIntroductionTimeSlot>() {

    /**
     * Key order here fixes the indexes that selectName returns, so the when branches 0 to 3 in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("introductionEndDate", "introductionStartDate",
          "onlineType", "periodType")

    /**
     * One String adapter is shared by both date fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "introductionEndDate")

    /**
     * One primitive int adapter is shared by onlineType and periodType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
          "onlineType")

    /**
     * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
          append("GeneratedJsonAdapter(").append("AppIntroductionTimeSlot").append(')')
      }

    override fun fromJson(reader: JsonReader): AppIntroductionTimeSlot {
        // Locals start as null so that, after the loop, null means the key never appeared.
        var introductionEndDate: String? = null
        var introductionStartDate: String? = null
        var onlineType: Int? = null
        var periodType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored. If a key repeats, the
                // later value overwrites the earlier one.
                0 -> introductionEndDate =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionEndDate",
                          "introductionEndDate", reader)
                1 -> introductionStartDate =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionStartDate",
                          "introductionStartDate", reader)
                2 -> onlineType =
                      intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineType",
                          "onlineType", reader)
                3 -> periodType =
                      intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType",
                          "periodType", reader)
                -1 -> {
                    // Unknown keys are discarded, name first and then value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // There are no defaults, so any absent key throws through missingProperty. Arguments are
        // checked in order, so {"onlineType":1} alone fails on introductionEndDate first.
        return AppIntroductionTimeSlot(
            introductionEndDate = introductionEndDate ?: throw Util.missingProperty("introductionEndDate",
                "introductionEndDate", reader),
            introductionStartDate = introductionStartDate ?: throw Util.missingProperty("introductionStartDate",
                "introductionStartDate", reader),
            onlineType = onlineType ?: throw Util.missingProperty("onlineType", "onlineType",
                reader),
            periodType = periodType ?: throw Util.missingProperty("periodType", "periodType",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppIntroductionTimeSlot?) {
        // Null input is refused; callers that need to write nulls must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("introductionEndDate")
        stringAdapter.toJson(writer, value.introductionEndDate)
        writer.name("introductionStartDate")
        stringAdapter.toJson(writer, value.introductionStartDate)
        writer.name("onlineType")
        intAdapter.toJson(writer, value.onlineType)
        writer.name("periodType")
        intAdapter.toJson(writer, value.periodType)
        writer.endObject()
    }
}
