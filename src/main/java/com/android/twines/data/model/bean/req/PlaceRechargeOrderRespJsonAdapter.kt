/*
 * Converts PlaceRechargeOrderResp to and from JSON with Moshi. Because both properties have
 * defaults, fromJson clears a mask bit for each one it reads and uses the primary constructor only
 * when both appeared. Otherwise it calls the defaults constructor, found by reflection and cached.
 * toJson always writes both keys.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceRechargeOrderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceRechargeOrderResp>() {
    /**
     * Index 0 is transactionId and 1 is status, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<PlaceRechargeOrderResp>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PlaceRechargeOrderResp").append(')') }

    override fun fromJson(reader: JsonReader): PlaceRechargeOrderResp {
        var transactionId: String? = null
        var status: Int = 0
        // Bit 0x1 tracks transactionId and 0x2 tracks status; a bit still set at the end means
        // that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null transactionId throws rather than falling back to the
                    // default; only an absent key gets the default.
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                            "transactionId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Equal to ~0x3 only when both bits were cleared, which also guarantees transactionId is
        // non-null for the !! below. Example: {"status":2} leaves mask0 at ~0x2, so the else
        // branch runs.
        if (mask0 == 0x00000003.inv()) {
            // All parameters with defaults were read, call primary constructor
            return PlaceRechargeOrderResp(
                    transactionId = transactionId!!,
                    status = status
            )
        } else {
            // Reflectively invoke the defaults constructor with the mask of missing parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlaceRechargeOrderResp> = this.constructorRef ?:
                    PlaceRechargeOrderResp::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // transactionId may be null here when it was absent; the set bit 0x1 in mask0 makes
            // the defaults constructor use the declared default instead.
            return localConstructor.newInstance(
                    transactionId,
                    status,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceRechargeOrderResp?) {
        if (value_ == null) {
            // Null values are refused; callers wrap with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
