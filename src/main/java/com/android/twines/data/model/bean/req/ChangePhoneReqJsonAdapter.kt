/*
 * Maps ChangePhoneReq to and from JSON with the keys areaCode, phoneNo, code and codeType. The
 * three String properties share one adapter, and codeType uses the primitive int adapter. fromJson
 * collects values into nullable locals while scanning keys in any order, then requires all four
 * before building the object. toJson emits all four in option order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class ChangePhoneReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePhoneReq>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson; for example, "code" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "code",
            "codeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "areaCode")

    /**
     * Requested for the primitive int type, matching the non-null Int codeType property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "codeType")

    override fun toString(): String {
        // 36 characters: 21 for the prefix, 14 for ChangePhoneReq and 1 for the closing
        // parenthesis.
        val builder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter(").append("ChangePhoneReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ChangePhoneReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var code: String? = null
        var codeType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
                        "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
                        "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                // A null codeType is rejected rather than defaulted, since the constructor takes a
                // non-null Int.
                3 -> codeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType",
                        "codeType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any local still null here means its key never appeared, and the elvis chain below throws
        // for the first such property in constructor order.
        reader.endObject()
        return ChangePhoneReq(
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "codeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePhoneReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("codeType")
        intAdapter.toJson(writer, value_.codeType)
        writer.endObject()
    }
}
