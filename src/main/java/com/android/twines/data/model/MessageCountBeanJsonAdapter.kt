/*
 * Converts MessageCountBean to and from a JSON object with two integer fields through Moshi.
 * Reading matches each name against a fixed option list, parses values with one shared Int adapter
 * and clears a bit per field found. When both fields appear it calls the constructor directly;
 * otherwise it reflects once for the defaults-taking constructor and caches it.
 */
package com.android.twines.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class MessageCountBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageCountBean>() {
  /**
   * Position sets what selectName returns, so 0 is systemMessageCount and 1 is friendRequestCount,
   * matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("systemMessageCount",
      "friendRequestCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "systemMessageCount")

  /**
   * A race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageCountBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"MessageCountBean"})"

  override fun fromJson(reader: JsonReader): MessageCountBean {
    var systemMessageCount: Int? = 0
    var friendRequestCount: Int? = 0
    // Starts as all ones; bit 0 clears for systemMessageCount and bit 1 for friendRequestCount, so
    // a missing field keeps its bit set.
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
          systemMessageCount = intAdapter.fromJson(reader)
          // An explicit JSON null fails rather than falling back to the default.
          if (systemMessageCount == null) {
            throw Util.unexpectedNull("systemMessageCount", "systemMessageCount", reader)
          }
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          friendRequestCount = intAdapter.fromJson(reader)
          if (friendRequestCount == null) {
            throw Util.unexpectedNull("friendRequestCount", "friendRequestCount", reader)
          }
          mask0 = mask0 and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    // With both fields present, -1 becomes 0xfffffffc; with only systemMessageCount it stays
    // 0xfffffffe, so the reflective path runs.
    if (mask0 == (0xfffffffc).toInt()) {
      // All parameters have defaults, no need for constructor reflective lookups and call.
      return MessageCountBean(
          systemMessageCount = systemMessageCount!!,
          friendRequestCount = friendRequestCount!!
      )
    } else {
      // Reflectively invoke the synthetic constructor called only when at least one parameter is
      // absent.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageCountBean> =
          this.constructorRef ?: MessageCountBean::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask, not the zeroed locals, makes the constructor apply defaults for absent fields.
      return localConstructor.newInstance(
          systemMessageCount,
          friendRequestCount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageCountBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemMessageCount")
    intAdapter.toJson(writer, value_.systemMessageCount)
    writer.name("friendRequestCount")
    intAdapter.toJson(writer, value_.friendRequestCount)
    writer.endObject()
  }
}
