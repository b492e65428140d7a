/*
 * Converts LoginBGResp to and from a JSON object with Moshi, reading the three keys in any order
 * and writing them in a fixed order. fromJson keeps each field in a nullable local until the whole
 * object is read, then builds the object. A missing key or an explicit JSON null therefore ends in
 * an exception rather than a default value.
 */
package com.android.twines.data.model.bean.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport"
)
class LoginBGRespJsonAdapter(moshi: Moshi) : JsonAdapter<LoginBGResp>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0, 1 and 2 depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filePath", "fileType",
            "firstFramePath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "filePath")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "fileType")

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(LoginBGResp)": 21 + 11 + 1.
     */
    public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("LoginBGResp").append(')') }

    public override fun fromJson(reader: JsonReader): LoginBGResp {
        var filePath: String? = null
        var fileType: Int? = null
        var firstFramePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath",
                        "filePath", reader)

                1 -> fileType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileType",
                        "fileType", reader)

                2 -> firstFramePath = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("firstFramePath", "firstFramePath", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, after endObject; for
        // example, {"filePath":"a","fileType":1} fails on firstFramePath.
        return LoginBGResp(
            filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
            fileType = fileType ?: throw Util.missingProperty("fileType", "fileType", reader),
            firstFramePath = firstFramePath ?: throw Util.missingProperty("firstFramePath",
                    "firstFramePath", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginBGResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filePath")
        stringAdapter.toJson(writer, value_.filePath)
        writer.name("fileType")
        intAdapter.toJson(writer, value_.fileType)
        writer.name("firstFramePath")
        stringAdapter.toJson(writer, value_.firstFramePath)
        writer.endObject()
    }
}
