/*
 * Converts ResetPassWordByPhoneReq to and from a JSON object with four string keys, areaCode,
 * phoneNo, code and newPassWord. fromJson reads the keys in any order into nullable locals and
 * checks that all four are present only after endObject. toJson writes them in the fixed order of
 * the options list. Both directions share one string adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPassWordByPhoneReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPassWordByPhoneReq>() {
    /**
     * selectName returns the position in this list, 0 to 3, which the when branches in fromJson
     * depend on; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo",
            "code", "newPassWord")

    /**
     * A single String adapter handles all four fields; "areaCode" is just the field name given to
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "areaCode")

    /**
     * Capacity 45 fits exactly: 21 prefix characters, 23 for ResetPassWordByPhoneReq and 1
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResetPassWordByPhoneReq").append(')')
    }

    public override fun fromJson(reader: JsonReader): ResetPassWordByPhoneReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var code: String? = null
        var newPassWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field throws at once, and a duplicate key keeps only its
                // last value.
                0 -> areaCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> newPassWord = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPassWord", "newPassWord", reader)
            }
        }
        reader.endObject()
        // A field that never appeared is still null, so it raises missingProperty naming that
        // field rather than producing an incomplete request.
        return ResetPassWordByPhoneReq(
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode",
                    reader),
            phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord",
                    "newPassWord", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResetPassWordByPhoneReq?) {
        // A null value is rejected here; writing JSON null needs the adapter wrapped with
        // nullSafe.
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
        writer.name("newPassWord")
        stringAdapter.toJson(writer, value_.newPassWord)
        writer.endObject()
    }
}
