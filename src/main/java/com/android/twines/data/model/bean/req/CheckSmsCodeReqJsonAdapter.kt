/*
 * Reads and writes CheckSmsCodeReq as a JSON object with the keys areaCode, phoneNo, type and
 * code. fromJson accepts the keys in any order and holds each in a nullable local until the object
 * closes. toJson writes them in a fixed order through one shared string adapter and one int
 * adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckSmsCodeReqJsonAdapter(moshi: Moshi): JsonAdapter<CheckSmsCodeReq>()  {
    /**
     * selectName returns positions in this list, which match the branches below: areaCode 0,
     * phoneNo 1, type 2, code 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "areaCode",
        "phoneNo",
        "type",
        "code"
    )

    /**
     * Reused for areaCode, phoneNo and code; the name argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "areaCode"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "type")

    override fun toString(): String {
        // 37 equals 21 characters of prefix, 15 of class name and one closing parenthesis.
        val builder = StringBuilder(37)
        builder.append("GeneratedJsonAdapter(").append("CheckSmsCodeReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): CheckSmsCodeReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var type: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key outside the options list is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "areaCode", "areaCode", reader)
                }
                1 -> {
                    phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNo", "phoneNo", reader)
                }
                2 -> {
                    // A JSON null here, or for any other known key, throws rather than storing
                    // null.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader)
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader)
                }
            }
        }
        reader.endObject()
        // All four fields are required. One that is absent from the input throws missingProperty
        // naming it, and a duplicated key keeps its last value.
        return CheckSmsCodeReq(
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckSmsCodeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
