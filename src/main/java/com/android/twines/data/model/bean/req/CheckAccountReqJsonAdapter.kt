/*
 * Translates CheckAccountReq to and from a JSON object keyed loginType, areaCode and loginAccount.
 * The int adapter serves loginType, and one String adapter serves both areaCode and loginAccount.
 * fromJson accepts the keys in any order and ignores unknown ones, but needs all three present and
 * non-null. toJson writes them in the order listed in options.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class CheckAccountReqJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAccountReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loginType", "areaCode",
            "loginAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "loginType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "areaCode")

    override fun toString(): String {
        // 37 is the exact length: 21 for the prefix, 15 for CheckAccountReq and 1 for the
        // parenthesis.
        val builder = StringBuilder(37)
        builder.append("GeneratedJsonAdapter(").append("CheckAccountReq").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): CheckAccountReq {
        var loginType: Int? = null
        var areaCode: String? = null
        var loginAccount: String? = null
        reader.beginObject()
        // Loops until the object's closing brace; for example, {"loginAccount":"x","loginType":1}
        // fills two locals and leaves areaCode null, which later fails as a missing property.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
                        "loginType", reader)
                1 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
                        "areaCode", reader)
                2 -> loginAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginAccount",
                        "loginAccount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before returning so the reader sits past this object for whatever the
        // caller parses next.
        reader.endObject()
        return CheckAccountReq(
                loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                loginAccount = loginAccount ?: throw Util.missingProperty("loginAccount",
                        "loginAccount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckAccountReq?) {
        // Throws for a null argument instead of writing JSON null; nullSafe() adds that behavior.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginType")
        intAdapter.toJson(writer, value_.loginType)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("loginAccount")
        stringAdapter.toJson(writer, value_.loginAccount)
        writer.endObject()
    }
}
