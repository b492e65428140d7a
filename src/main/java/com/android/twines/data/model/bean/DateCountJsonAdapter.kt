/*
 * Converts DateCount to and from JSON with two int keys. fromJson tracks which keys appeared in a
 * bitmask. When both appear it calls the constructor directly; otherwise it calls a cached
 * reflective defaults constructor with the mask, so the declared defaults apply to the absent
 * ones. toJson always writes both counts.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateCountJsonAdapter(moshi: Moshi) : JsonAdapter<DateCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxApplyCount",
      "surplusApplyCount")

  /**
   * A single primitive int adapter reads and writes both keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxApplyCount")

  @Volatile
  private var constructorRef: Constructor<DateCount>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DateCount").append(')') }

  override fun fromJson(reader: JsonReader): DateCount {
    var maxApplyCount: Int?
    var surplusApplyCount: Int?

    var mask0 = -1
    // These zeros only fill the slots; when a key is absent, its mask bit makes the constructor
    // apply the declared default instead.
    maxApplyCount = 0
    surplusApplyCount = 0
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxApplyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxApplyCount", "maxApplyCount", reader)
          // Clearing bit 0 marks maxApplyCount as read, and bit 1 below marks surplusApplyCount.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          surplusApplyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplusApplyCount", "surplusApplyCount", reader)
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

    // 0xfffffffc means both bits were cleared; with only maxApplyCount present the mask is
    // 0xfffffffe and the defaults constructor is used.
    return if (mask0 == 0xfffffffc.toInt()) {
      DateCount(
          maxApplyCount = maxApplyCount!!,
          surplusApplyCount = surplusApplyCount!!
      )
    } else {
      // The defaults constructor takes the two ints, then the mask, then the marker; it is looked
      // up once and then reused.
      val localConstructor = constructorRef ?:
          DateCount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          maxApplyCount,
          surplusApplyCount,
          mask0,
          null
      )
    }
  }

  /**
   * Both counts are written even when they are 0, so the output always carries both keys.
   */
  override fun toJson(writer: JsonWriter, value_: DateCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxApplyCount")
    intAdapter.toJson(writer, value_.maxApplyCount)
    writer.name("surplusApplyCount")
    intAdapter.toJson(writer, value_.surplusApplyCount)
    writer.endObject()
  }
}
