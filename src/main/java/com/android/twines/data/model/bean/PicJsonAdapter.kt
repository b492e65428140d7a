/*
 * Converts Pic to and from JSON objects with Moshi. fromJson matches keys by their index in the
 * options list and tracks which of the five properties arrived in a bitmask. If all five arrive,
 * it calls the primary constructor. Otherwise it uses a reflective constructor that fills the
 * missing ones with Pic's defaults. toJson writes all five keys in a fixed order, and the
 * reflective constructor is looked up once and cached in a volatile field shared by all calls.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PicJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Pic>() {
    /**
     * Set on first use; if two threads race, each looks up the same constructor, so the extra
     * lookup only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<Pic>? = null

    /**
     * The order here fixes the indices selectName returns, which the when branches in fromJson
     * rely on, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionId", "id",
      "isPublic", "reportPic", "userId")

    /**
     * Shared by appIntroductionId, id and userId, since all three are plain ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "appIntroductionId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isPublic")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reportPic")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Pic").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): Pic {
        // These start values are only used when every key arrived; for any key left unread, its
        // mask bit stays set and the constructor swaps in Pic's own default.
        var appIntroductionId: Int? = 0
        var id: Int? = 0
        var isPublic: Boolean? = false
        // Starts as null, not "", but if reportPic is absent the constructor sees bit 8 set and
        // uses the declared default instead.
        var reportPic: String? = null
        var userId: Int? = 0
        // Each set bit marks a property that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws here rather than taking the
                    // default; only a key that is absent entirely gets the default.
                    appIntroductionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIntroductionId",
                        "appIntroductionId", reader)
                    // Bits 1, 2, 4, 8 and 0x10 map to the five properties in declaration order,
                    // and clearing one records that the key was read.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
                        "isPublic", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reportPic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportPic",
                        "reportPic", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before the value, or the reader would stay on the
                    // unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its five low bits cleared is -32. If only id were missing, mask0 would be -32 or
        // 2 = -30 and control would fall through to the reflective path.
        if (mask0 == -32) {
            // All properties were present
            return Pic(
                appIntroductionId = appIntroductionId as Int,
                id = id as Int,
                isPublic = isPublic as Boolean,
                reportPic = reportPic as String,
                userId = userId as Int
            )
        }
        // The lookup asks for the five property types, then an int mask and the marker type,
        // matching the extra constructor Kotlin provides for parameters with default values.
        val localConstructor: Constructor<Pic> = this.constructorRef ?:
            Pic::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
          appIntroductionId,
          id,
          isPublic,
          reportPic,
          userId,
          mask0,
          null
        )
    }

    /**
     * Every property is written, even when it equals its default, so the output always has all
     * five keys in this order.
     */
    override fun toJson(writer: JsonWriter, value_: Pic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, value_.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("reportPic")
        stringAdapter.toJson(writer, value_.reportPic)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
