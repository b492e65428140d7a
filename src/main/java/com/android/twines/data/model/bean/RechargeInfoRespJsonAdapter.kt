/*
 * Reads and writes RechargeInfoResp as a JSON object with Moshi, using the key "isRecharge".
 * fromJson records in a bitmask whether the key was read. If it was, it calls the primary
 * constructor; if not, it uses a reflective constructor that applies the declared default. That
 * constructor is cached in a volatile field after its first lookup, and toJson always writes the
 * single key.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RechargeInfoRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RechargeInfoResp>() {
    /**
     * Only needed when the key is absent, so a stream where every object has isRecharge never
     * triggers the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RechargeInfoResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("isRecharge")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isRecharge")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RechargeInfoResp").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): RechargeInfoResp {
        // This start value is not what decides the default; when the key is absent, the
        // constructor ignores this argument because the mask bit is still set.
        var isRecharge: Boolean? = false
        // A set bit marks a property that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isRecharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecharge",
                        "isRecharge", reader)
                    // Clearing bit 1 marks isRecharge as read; a JSON null instead throws on the
                    // line above.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -2, so this branch means the key was present, and an empty
        // object {} leaves mask0 at -1.
        if (mask0 == -2) {
            return RechargeInfoResp(
                isRecharge = isRecharge as Boolean
            )
        }
        // The signature is the Boolean property, the int mask and the marker type, which together
        // identify Kotlin's default-value constructor.
        val localConstructor: Constructor<RechargeInfoResp> = this.constructorRef ?:
            RechargeInfoResp::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask0 still -1, the constructor discards the passed value and uses false; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
          isRecharge,
          mask0,
          null
        )
    }

    /**
     * Writes the key even when its value is false, so the output always contains isRecharge.
     */
    override fun toJson(writer: JsonWriter, value_: RechargeInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRecharge")
        booleanAdapter.toJson(writer, value_.isRecharge)
        writer.endObject()
    }
}
