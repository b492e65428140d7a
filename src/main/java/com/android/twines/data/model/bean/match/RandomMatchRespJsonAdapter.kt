/*
 * Converts RandomMatchResp to and from JSON with Moshi. When reading, fromJson matches each key
 * against a fixed list of names and hands the value to one of four nullable type adapters, which
 * are built once per instance. When writing, toJson emits the same ten keys in the same fixed
 * order. No field is required, so an empty object gives a response whose fields are all null.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RandomMatchRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RandomMatchResp>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches 0 to 9
     * in fromJson depend on this order. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickName", "avatar",
            "callBatchNumber", "imGroupId", "residueBlockedMinutes", "isBidirectionalMatching",
            "inviterUserId", "inviterIMUserId", "receiverUserId", "receiverIMUserId")

    /**
     * This one adapter serves all six String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nickName")

    /**
     * javaObjectType requests the boxed Integer so that a JSON null can be read and written; the
     * primitive type would not accept it. The Boolean and Long adapters below do the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "residueBlockedMinutes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBidirectionalMatching")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "inviterUserId")

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(RandomMatchResp)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RandomMatchResp").append(')')
    }

    override fun fromJson(reader: JsonReader): RandomMatchResp {
        // Every local starts as null, so a key missing from the JSON leaves its field null instead
        // of raising an error.
        var nickName: String? = null
        var avatar: String? = null
        var callBatchNumber: String? = null
        var imGroupId: String? = null
        var residueBlockedMinutes: Int? = null
        var isBidirectionalMatching: Boolean? = null
        var inviterUserId: Long? = null
        var inviterIMUserId: String? = null
        var receiverUserId: Long? = null
        var receiverIMUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its value skipped so that the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears more than once, the last value read overwrites the earlier
                // ones.
                0 -> nickName = nullableStringAdapter.fromJson(reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                2 -> callBatchNumber = nullableStringAdapter.fromJson(reader)
                3 -> imGroupId = nullableStringAdapter.fromJson(reader)
                4 -> residueBlockedMinutes = nullableIntAdapter.fromJson(reader)
                5 -> isBidirectionalMatching = nullableBooleanAdapter.fromJson(reader)
                6 -> inviterUserId = nullableLongAdapter.fromJson(reader)
                7 -> inviterIMUserId = nullableStringAdapter.fromJson(reader)
                8 -> receiverUserId = nullableLongAdapter.fromJson(reader)
                9 -> receiverIMUserId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The object is built only after endObject, once every key has been consumed.
        return RandomMatchResp(
            nickName = nickName,
            avatar = avatar,
            callBatchNumber = callBatchNumber,
            imGroupId = imGroupId,
            residueBlockedMinutes = residueBlockedMinutes,
            isBidirectionalMatching = isBidirectionalMatching,
            inviterUserId = inviterUserId,
            inviterIMUserId = inviterIMUserId,
            receiverUserId = receiverUserId,
            receiverIMUserId = receiverIMUserId
        )
    }

    /**
     * The adapter itself rejects a null value; callers that need to write null must use the
     * wrapper that nullSafe returns.
     */
    override fun toJson(writer: JsonWriter, value_: RandomMatchResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed on to the nullable adapters, so whether they appear as JSON null
        // or are left out depends on the writer's null setting.
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("callBatchNumber")
        nullableStringAdapter.toJson(writer, value_.callBatchNumber)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.name("residueBlockedMinutes")
        nullableIntAdapter.toJson(writer, value_.residueBlockedMinutes)
        writer.name("isBidirectionalMatching")
        nullableBooleanAdapter.toJson(writer, value_.isBidirectionalMatching)
        writer.name("inviterUserId")
        nullableLongAdapter.toJson(writer, value_.inviterUserId)
        writer.name("inviterIMUserId")
        nullableStringAdapter.toJson(writer, value_.inviterIMUserId)
        writer.name("receiverUserId")
        nullableLongAdapter.toJson(writer, value_.receiverUserId)
        writer.name("receiverIMUserId")
        nullableStringAdapter.toJson(writer, value_.receiverIMUserId)
        writer.endObject()
    }
}
