/*
 * Reads and writes RemainFriendRequestResp, whose two fields have default values. fromJson records
 * in a bit mask which keys it has seen. If both were seen, it calls the normal constructor.
 * Otherwise it calls the Kotlin synthetic defaults constructor, so absent fields take their
 * declared defaults. toJson writes both keys.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
class RemainFriendRequestRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemainFriendRequestResp>() {

    @Volatile
    private var constructorRef: Constructor<RemainFriendRequestResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("remainRequestCnt", "userIdentity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "remainRequestCnt")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemainFriendRequestResp").append(')')
    }

    override fun fromJson(reader: JsonReader): RemainFriendRequestResp {
        // These zeros are only placeholders: the mask, not these values, decides which defaults
        // apply.
        var remainRequestCnt: Int? = 0
        var userIdentity: Int? = 0
        // -1 has every bit set. Bit 0 stands for remainRequestCnt and bit 1 for userIdentity, and
        // a bit that is still set means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remainRequestCnt =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainRequestCnt",
                            "remainRequestCnt", reader)
                    // Clears bit 0 to mark remainRequestCnt as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userIdentity =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity",
                            "userIdentity", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared (-1 and ~1 and ~2 gives 0xfffffffc) means both keys were read, so the
        // plain constructor is enough and no reflection is needed.
        return if (mask0 == 0xfffffffc.toInt()) {
            RemainFriendRequestResp(remainRequestCnt!!, userIdentity!!)
        } else {
            // Otherwise the synthetic constructor takes the two ints, the mask and a marker. If
            // only userIdentity was read, mask0 is 0xfffffffd; bit 0 is still set, so
            // remainRequestCnt gets its default of 0.
            val localConstructor: Constructor<RemainFriendRequestResp> = this.constructorRef ?:
                RemainFriendRequestResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                remainRequestCnt,
                userIdentity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RemainFriendRequestResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainRequestCnt")
        intAdapter.toJson(writer, value.remainRequestCnt)
        writer.name("userIdentity")
        intAdapter.toJson(writer, value.userIdentity)
        writer.endObject()
    }
}
