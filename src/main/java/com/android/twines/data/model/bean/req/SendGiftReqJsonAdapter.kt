/*
 * Converts SendGiftReq to and from a JSON object with Moshi's streaming reader and writer, handing
 * each property's value to an adapter fetched once from the Moshi instance. Reading matches each
 * name against a prebuilt option list and keeps the values in nullable locals. Once the object is
 * closed it builds the result directly if both defaulted properties were present. Otherwise it
 * goes through Kotlin's default-argument constructor, found by reflection and cached. Writing
 * emits all six properties in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendGiftReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendGiftReq>() {
    /**
     * The index of each name here is what selectName returns, so the numbered branches in fromJson
     * must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imGroupId", "receiveUserId", "giftId", "giftLabel", "batchNumber", "platformType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imGroupId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "receiveUserId")

    /**
     * One adapter serves giftId, giftLabel and platformType.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "giftId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "batchNumber")

    /**
     * Holds the reflective constructor after the first read that needs defaults, so later reads
     * skip the lookup; Volatile makes a stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SendGiftReq>? = null

    /**
     * Capacity 33 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendGiftReq").append(')')
    }

    override fun fromJson(reader: JsonReader): SendGiftReq {
        var imGroupId: String? = null
        var receiveUserId: Long? = null
        var giftId: Int? = null
        var giftLabel: Int? = null
        var batchNumber: String? = null
        // Only a placeholder: when platformType is absent, the default-argument constructor
        // substitutes the declared default of 1 rather than this 0.
        var platformType: Int = 0
        // Bits cleared here mark the optional properties that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails here, while a key that never appears
                // fails later with missingProperty.
                0 -> imGroupId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imGroupId", "imGroupId", reader)
                1 -> receiveUserId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiveUserId", "receiveUserId", reader)
                2 -> giftId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftId", "giftId", reader)
                3 -> giftLabel = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftLabel", "giftLabel", reader)
                4 -> {
                    batchNumber = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present, so the bit is cleared and
                    // null is passed through.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    platformType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platformType", "platformType", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so extra fields in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -49 is -1 with bits 0x10 and 0x20 cleared, meaning both batchNumber and platformType
        // were read; JSON without batchNumber leaves mask0 at -33 and takes the reflective path
        // below.
        if (mask0 == -49) {
            return SendGiftReq(
                imGroupId = imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
                receiveUserId = receiveUserId
                    ?: throw Util.missingProperty("receiveUserId", "receiveUserId", reader),
                giftId = giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
                giftLabel = giftLabel ?: throw Util.missingProperty("giftLabel", "giftLabel", reader),
                batchNumber = batchNumber,
                platformType = platformType
            )
        }
        // Some defaults apply: use the synthetic constructor that takes the mask
        val localConstructor: Constructor<SendGiftReq> = this.constructorRef
            ?: SendGiftReq::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits of mask0 still set for absent optional parameters make the constructor use their
        // declared defaults, the trailing null fills the marker slot, and required values are
        // checked for presence exactly as in the direct path.
        return localConstructor.newInstance(
            imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
            receiveUserId ?: throw Util.missingProperty("receiveUserId", "receiveUserId", reader),
            giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
            giftLabel ?: throw Util.missingProperty("giftLabel", "giftLabel", reader),
            batchNumber,
            platformType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendGiftReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The batchNumber name is always written, with its possibly null value passed to the
        // nullable adapter.
        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)
        writer.name("receiveUserId")
        longAdapter.toJson(writer, value_.receiveUserId)
        writer.name("giftId")
        intAdapter.toJson(writer, value_.giftId)
        writer.name("giftLabel")
        intAdapter.toJson(writer, value_.giftLabel)
        writer.name("batchNumber")
        nullableStringAdapter.toJson(writer, value_.batchNumber)
        writer.name("platformType")
        intAdapter.toJson(writer, value_.platformType)
        writer.endObject()
    }
}
