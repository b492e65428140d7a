/*
 * Converts CreateGroupResp to and from a JSON object for Moshi. fromJson matches each name against
 * a fixed options table, decodes the value with a shared string, int or Long-list adapter, and
 * clears one mask bit for each property it sees. If all six were present, it calls the primary
 * constructor directly. Otherwise it looks up the defaults constructor once, caches it, and passes
 * the mask so that missing fields take their declared defaults. toJson writes all six fields in
 * the same order and rejects a null value.
 */
package com.android.twines.data.model.bean.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateGroupRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateGroupResp>() {
    /**
     * The order here fixes the indices that selectName returns (0 is groupId through 5 is
     * blackUserIds), and these must stay aligned with the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId",
        "groupType", "maxUserNumber", "currentUserNumber", "singleUserIds", "blackUserIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "groupType")

    /**
     * Both list properties share this one adapter, which is built for a MutableList of boxed Long.
     */
    private val mutableListOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
        emptySet(), "singleUserIds")

    /**
     * Volatile makes a constructor cached by one thread visible to others, and a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateGroupResp>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreateGroupResp").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateGroupResp {
        var groupId: String? = null
        // These starting values are placeholders: when a key is absent, its mask bit stays set and
        // the constructor ignores the value passed for it.
        var groupType: Int? = 0
        var maxUserNumber: Int? = 0
        var currentUserNumber: Int? = 0
        var singleUserIds: List<Long>? = null
        var blackUserIds: List<Long>? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only an
                    // absent key gets the default.
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "groupId", reader)
                    // Branch n clears bit 1 shl n, so groupId owns 0x1 and blackUserIds owns 0x20.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                        "groupType", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    maxUserNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxUserNumber",
                        "maxUserNumber", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currentUserNumber = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("currentUserNumber", "currentUserNumber", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    singleUserIds = mutableListOfLongAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("singleUserIds", "singleUserIds", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    blackUserIds = mutableListOfLongAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("blackUserIds", "blackUserIds", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0x3F covers the six property bits, so the mask equals 0x3F.inv() only when every key was
        // read. For example, if only blackUserIds is missing, the mask is 0x3F.inv() or 0x20,
        // which takes the reflective path.
        if (mask0 == 0x3F.inv()) {
            return CreateGroupResp(
                groupId!!,
                groupType!!,
                maxUserNumber!!,
                currentUserNumber!!,
                singleUserIds!!,
                blackUserIds!!
            )
        } else {
            // The parameter list matches the synthetic defaults constructor: the six properties,
            // an Int mask and the marker type.
            val localConstructor: Constructor<CreateGroupResp> = this.constructorRef ?:
                CreateGroupResp::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot, and the mask tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(
                groupId,
                groupType,
                maxUserNumber,
                currentUserNumber,
                singleUserIds,
                blackUserIds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateGroupResp?) {
        // This adapter handles only non-null values; callers that may pass null must wrap it with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including default values, so the output always contains all six
        // keys.
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("groupType")
        intAdapter.toJson(writer, value_.groupType)
        writer.name("maxUserNumber")
        intAdapter.toJson(writer, value_.maxUserNumber)
        writer.name("currentUserNumber")
        intAdapter.toJson(writer, value_.currentUserNumber)
        writer.name("singleUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.singleUserIds)
        writer.name("blackUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.blackUserIds)
        writer.endObject()
    }
}
