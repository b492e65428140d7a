/*
 * Reads and writes RandomMatchReq as a JSON object with Moshi, and all six keys are required and
 * non-null. fromJson walks the object once, matching each key against options and keeping its
 * value in a nullable local. Only after endObject does it check that every local was set and build
 * the request. toJson writes the keys in a fixed order and hands the values to three shared
 * adapters for strings, ints and string lists.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport"
)
class RandomMatchReqJsonAdapter(moshi: Moshi) : JsonAdapter<RandomMatchReq>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 5 rely on this
     * exact order; adding a key means adding it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "minAge", "maxAge",
            "userType", "callTypeEnum", "imGroupIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minAge")

    /**
     * This adapter is built for List<String>, so imGroupIds must be a JSON array; an empty array
     * reads as an empty list, which passes both null checks.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imGroupIds")

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(RandomMatchReq)": 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RandomMatchReq").append(')') }

    public override fun fromJson(reader: JsonReader): RandomMatchReq {
        var gender: String? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var userType: Int? = null
        var callTypeEnum: Int? = null
        var imGroupIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key that is present throws at once, as with
                // "gender": null, while an absent key is caught later by missingProperty.
                0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)

                1 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAge",
                        "minAge", reader)

                2 -> maxAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAge",
                        "maxAge", reader)

                3 -> userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
                        "userType", reader)

                4 -> callTypeEnum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callTypeEnum",
                        "callTypeEnum", reader)

                5 -> imGroupIds = mutableListOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imGroupIds", "imGroupIds", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects and arrays, so
                    // extra keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated keys keep the last value read, and this check only sees whether each field was
        // set at least once.
        return RandomMatchReq(
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
            maxAge = maxAge ?: throw Util.missingProperty("maxAge", "maxAge", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            callTypeEnum = callTypeEnum ?: throw Util.missingProperty("callTypeEnum", "callTypeEnum",
                    reader),
            imGroupIds = imGroupIds ?: throw Util.missingProperty("imGroupIds", "imGroupIds",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RandomMatchReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)
        writer.name("maxAge")
        intAdapter.toJson(writer, value_.maxAge)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.name("callTypeEnum")
        intAdapter.toJson(writer, value_.callTypeEnum)
        writer.name("imGroupIds")
        mutableListOfStringAdapter.toJson(writer, value_.imGroupIds)
        writer.endObject()
    }
}
