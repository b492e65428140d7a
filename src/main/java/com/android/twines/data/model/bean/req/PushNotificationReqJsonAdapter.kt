/*
 * Maps PushNotificationReq to and from a flat JSON object of two booleans and two strings.
 * fromJson collects each known key into a nullable local and ignores keys that are not in options.
 * After endObject it checks that all four keys were seen, then calls the constructor by name. One
 * boolean adapter and one string adapter each serve two fields. toJson rejects a null value and
 * writes all four keys in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationReqJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationReq>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowNotification", "isNoDisturbPush", "noDisturbStartTime", "noDisturbEndTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "allowNotification")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "noDisturbStartTime")

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name and 1 for the paren.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PushNotificationReq").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotificationReq {
        // Null marks a key not yet read. An explicit JSON null is rejected inside the loop, so a
        // null left after the loop can only mean the key was absent.
        var allowNotification: Boolean? = null
        var isNoDisturbPush: Boolean? = null
        var noDisturbStartTime: String? = null
        var noDisturbEndTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowNotification = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowNotification", "allowNotification", reader)
                }
                1 -> {
                    isNoDisturbPush = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNoDisturbPush", "isNoDisturbPush", reader)
                }
                2 -> {
                    noDisturbStartTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noDisturbStartTime", "noDisturbStartTime", reader)
                }
                3 -> {
                    noDisturbEndTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noDisturbEndTime", "noDisturbEndTime", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments keep each pair of same-typed fields in place, since swapping the start
        // and end times would still compile.
        return PushNotificationReq(
            allowNotification = allowNotification ?: throw Util.missingProperty("allowNotification", "allowNotification", reader),
            isNoDisturbPush = isNoDisturbPush ?: throw Util.missingProperty("isNoDisturbPush", "isNoDisturbPush", reader),
            noDisturbStartTime = noDisturbStartTime ?: throw Util.missingProperty("noDisturbStartTime", "noDisturbStartTime", reader),
            noDisturbEndTime = noDisturbEndTime ?: throw Util.missingProperty("noDisturbEndTime", "noDisturbEndTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotificationReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowNotification")
        booleanAdapter.toJson(writer, value_.allowNotification)

        writer.name("isNoDisturbPush")
        booleanAdapter.toJson(writer, value_.isNoDisturbPush)

        writer.name("noDisturbStartTime")
        stringAdapter.toJson(writer, value_.noDisturbStartTime)

        writer.name("noDisturbEndTime")
        stringAdapter.toJson(writer, value_.noDisturbEndTime)

        writer.endObject()
    }
}
