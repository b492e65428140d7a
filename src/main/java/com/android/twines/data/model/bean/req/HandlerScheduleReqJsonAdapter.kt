/*
 * Reads and writes HandlerScheduleReq, where scheduleId is required and platformType may be absent
 * from the JSON, in which case it takes its default of 1. fromJson records which defaulted fields
 * were seen in a bit mask. If all were seen, it calls the constructor directly; otherwise it calls
 * the class's synthetic defaults constructor through reflection and caches that constructor.
 * toJson always writes both fields.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HandlerScheduleReqJsonAdapter(moshi: Moshi) : JsonAdapter<HandlerScheduleReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleId",
      "platformType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "scheduleId")

  /**
   * Volatile so that a constructor cached by one thread is seen by others. Concurrent first calls
   * may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<HandlerScheduleReq>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HandlerScheduleReq").append(')') }

  override fun fromJson(reader: JsonReader): HandlerScheduleReq {
    var scheduleId: Int? = null
    // The 0 reaches the object only when bit 1 of mask0 is cleared, which happens only after
    // platformType was read.
    var platformType: Int? = 0
    // -1 sets every bit. A set bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scheduleId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("scheduleId", "scheduleId", reader)
        }
        1 -> {
          platformType = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("platformType", "platformType", reader)
          // 0xfffffffd clears bit 1 (value 2), the bit for the second parameter, platformType.
          mask0 = mask0.and(0xfffffffd.toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"scheduleId":5,"platformType":2}, mask0 is -3 and matches here. For {"scheduleId":5},
    // it stays -1, so the reflective path runs and platformType becomes 1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are provided, so forward arguments positionally.
      return HandlerScheduleReq(
           scheduleId = scheduleId ?: throw missingProperty("scheduleId", "scheduleId", reader),
           platformType = platformType!!
      )
    }
    // Some defaulted parameters are missing, so call the synthetic defaults constructor
    // through reflection and let the mask pick the defaults.
    return (constructorRef ?: HandlerScheduleReq::class.java.getDeclaredConstructor(
        Int::class.java,
        Int::class.java,
        Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }).newInstance(
         scheduleId ?: throw missingProperty("scheduleId", "scheduleId", reader),
         platformType,
         mask0,
         /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HandlerScheduleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.name("platformType")
    intAdapter.toJson(writer, value_.platformType)
    writer.endObject()
  }
}
