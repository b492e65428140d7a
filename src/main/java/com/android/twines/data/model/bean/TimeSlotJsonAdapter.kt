/*
 * Converts between JSON objects and TimeSlot values for Moshi. fromJson walks the object's keys,
 * decodes the seven known ones with a shared Int or String adapter, and records in a bit mask
 * which ones were seen. When all seven are present it calls the constructor directly. Otherwise it
 * calls TimeSlot's synthetic defaults constructor through reflection, looked up once and cached in
 * constructorRef. toJson writes all seven properties in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlot>() {
    /**
     * Key order here fixes the indexes selectName returns, from 0 for appIntroductionId to 6 for
     * userId, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionId",
        "id", "introductionEndDate", "introductionStartDate", "onlineType", "periodType", "userId")

    /**
     * Shared by all five Int properties, not only appIntroductionId; the two date properties
     * likewise share stringAdapter and stay unparsed strings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "appIntroductionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "introductionEndDate")

    /**
     * Filled on the first fromJson call that lacks a key, then reused; volatile so a constructor
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TimeSlot>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeSlot {
        // Int slots start at 0 and String slots at null. For a key that never appears, these
        // placeholders reach the defaults constructor, which replaces them with the property
        // default because that key's mask bit is still set.
        var appIntroductionId: Int? = 0
        var id: Int? = 0
        var introductionEndDate: String? = null
        var introductionStartDate: String? = null
        var onlineType: Int? = 0
        var periodType: Int? = 0
        var userId: Int? = 0
        // Starts with all 32 bits set; decoding a known key clears its own bit, from 0x1 to 0x40,
        // so a bit still set means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any key throws instead of falling back to the default; only
                    // a missing key gets the default.
                    appIntroductionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appIntroductionId", "appIntroductionId", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    introductionEndDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("introductionEndDate", "introductionEndDate",
                                reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    introductionStartDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("introductionStartDate", "introductionStartDate",
                                reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x8)
                }
                4 -> {
                    onlineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onlineType", "onlineType", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x10)
                }
                5 -> {
                    periodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "periodType", "periodType", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x20)
                }
                6 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x40)
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has every bit set except the low seven, meaning all seven keys were read, so
        // every local is non-null and the !! casts hold.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TimeSlot(
                appIntroductionId = appIntroductionId!!,
                id = id!!,
                introductionEndDate = introductionEndDate!!,
                introductionStartDate = introductionStartDate!!,
                onlineType = onlineType!!,
                periodType = periodType!!,
                userId = userId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TimeSlot> = this.constructorRef ?:
            TimeSlot::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an object with only id and userId clears 0x2 and 0x40, leaving mask0 =
            // 0xffffffbd; id and userId keep their decoded values and the other five take
            // defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                appIntroductionId,
                id,
                introductionEndDate,
                introductionStartDate,
                onlineType,
                periodType,
                userId,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all seven keys, defaults included; a null TimeSlot throws, so callers that
     * need nulls must wrap with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: TimeSlot?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, `value`.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, `value`.id)
        writer.name("introductionEndDate")
        stringAdapter.toJson(writer, `value`.introductionEndDate)
        writer.name("introductionStartDate")
        stringAdapter.toJson(writer, `value`.introductionStartDate)
        writer.name("onlineType")
        intAdapter.toJson(writer, `value`.onlineType)
        writer.name("periodType")
        intAdapter.toJson(writer, `value`.periodType)
        writer.name("userId")
        intAdapter.toJson(writer, `value`.userId)
        writer.endObject()
    }
}
