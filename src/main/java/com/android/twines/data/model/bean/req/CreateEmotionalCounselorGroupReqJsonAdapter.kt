/*
 * Reads and writes CreateEmotionalCounselorGroupReq as a JSON object with a single key, member.
 * The value of that key is handed to the MemberBean adapter obtained from Moshi. Unknown keys are
 * skipped, and a null or absent member throws.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateEmotionalCounselorGroupReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateEmotionalCounselorGroupReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "member"
    )

    private val memberBeanAdapter: JsonAdapter<CreateGroupReq.MemberBean> =
        moshi.adapter(CreateGroupReq.MemberBean::class.java, setOf(), "member")

    /**
     * 54 is the exact output length: 21 prefix characters, 32 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(54).run {
        append("GeneratedJsonAdapter(").append("CreateEmotionalCounselorGroupReq").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): CreateEmotionalCounselorGroupReq {
        var member: CreateGroupReq.MemberBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The whole nested value is read by memberBeanAdapter. A JSON null there is
                    // rejected rather than kept.
                    member = memberBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "member", "member", reader
                    )
                }
            }
        }
        reader.endObject()
        return CreateEmotionalCounselorGroupReq(
            member = member ?: throw Util.missingProperty("member", "member", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateEmotionalCounselorGroupReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member")
        // Writes the nested member through the same adapter that reads it, so both directions
        // share one format.
        memberBeanAdapter.toJson(writer, value_.member)
        writer.endObject()
    }
}
