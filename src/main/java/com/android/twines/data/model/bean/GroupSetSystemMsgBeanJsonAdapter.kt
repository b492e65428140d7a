/*
 * Converts GroupSetSystemMsgBean to and from JSON with Moshi. fromJson matches the three keys
 * through an options table, reading noticeType through an Int adapter and both IDs through one
 * String adapter. It builds the bean only after the object ends, throwing when any key was absent.
 * toJson writes all three keys in declaration order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupSetSystemMsgBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupSetSystemMsgBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("noticeType", "groupId", "fromId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "noticeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GroupSetSystemMsgBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupSetSystemMsgBean {
        var noticeType: Int? = null
        var groupId: String? = null
        var fromId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order (noticeType 0, groupId 1, fromId 2); -1 marks an
            // unknown key, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> noticeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticeType", "noticeType", reader)
                1 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                2 -> fromId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromId", "fromId", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run here rather than inside the loop because keys may arrive in any
        // order. For example, an object holding only groupId and fromId fails on noticeType.
        return GroupSetSystemMsgBean(
            noticeType = noticeType ?: throw Util.missingProperty("noticeType", "noticeType", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            fromId = fromId ?: throw Util.missingProperty("fromId", "fromId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupSetSystemMsgBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noticeType")
        intAdapter.toJson(writer, value_.noticeType)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("fromId")
        stringAdapter.toJson(writer, value_.fromId)
        writer.endObject()
    }
}
