/*
 * Maps SendSmsReq to and from a JSON object through Moshi, with all three properties required.
 * fromJson loops over the names, keeps each matched value in a nullable local and skips unknown
 * keys. After endObject it calls the constructor, throwing if any value was null or absent. toJson
 * writes areaCode, phoneNo and type in that order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSmsReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsReq>() {
    /**
     * This order fixes the indices 0 to 2 that the branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "type")

    /**
     * One adapter serves both areaCode and phoneNo.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "areaCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * 32 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SendSmsReq").append(')')
    }

    override fun fromJson(reader: JsonReader): SendSmsReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        // Kept nullable so a missing type can be told apart from a real 0.
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
                2 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object carrying only areaCode and phoneNo reaches this point with type still null and
        // throws missingProperty for type.
        return SendSmsReq(
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsReq?) {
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
        writer.endObject()
    }
}
