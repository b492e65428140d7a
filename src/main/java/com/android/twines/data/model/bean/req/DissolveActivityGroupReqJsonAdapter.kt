/*
 * Converts DissolveActivityGroupReq to and from JSON, where imGroupId is required and
 * isKeepSession may be omitted. fromJson tracks in a bit mask which defaulted parameters were
 * actually read. When all were read, it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, which fills in false for the missing flag.
 * That constructor is looked up once and cached.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DissolveActivityGroupReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DissolveActivityGroupReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "isKeepSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imGroupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isKeepSession")

  @Volatile
  private var constructorRef: Constructor<DissolveActivityGroupReq>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DissolveActivityGroupReq").append(')') }

  override fun fromJson(reader: JsonReader): DissolveActivityGroupReq {
    var imGroupId: String? = null
    // Set to false, not null, so that a non-null placeholder can be passed to the synthetic
    // constructor. The constructor ignores it while the mask bit is still set.
    var isKeepSession: Boolean? = false
    // -1 has every bit set. Each set bit marks a defaulted parameter that the JSON did not supply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imGroupId",
            "imGroupId", reader)
        1 -> {
          isKeepSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isKeepSession", "isKeepSession", reader)
          // Clears bit 1, which belongs to isKeepSession, the second constructor parameter. For
          // example, -1 and -3 gives -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means bit 1 was cleared, so the flag came from the JSON. If the key was absent, mask0
    // stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DissolveActivityGroupReq(
          imGroupId = imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
          isKeepSession = isKeepSession!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DissolveActivityGroupReq> = this.constructorRef ?:
          DissolveActivityGroupReq::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are imGroupId (still required), the placeholder flag, the mask telling the
      // constructor which defaults to apply, and null in the marker slot.
      return localConstructor.newInstance(
          imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
          isKeepSession,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DissolveActivityGroupReq?) {
    // Null values are not written. A caller must wrap the adapter in nullSafe for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imGroupId")
    stringAdapter.toJson(writer, value_.imGroupId)
    writer.name("isKeepSession")
    booleanAdapter.toJson(writer, value_.isKeepSession)
    writer.endObject()
  }
}
