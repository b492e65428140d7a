/*
 * Reads and writes the CallInfo part of a call settlement response: a call duration and two time
 * strings for answer and hang-up. fromJson accepts the keys in any order and skips unknown ones. A
 * repeated key overwrites the earlier value, and an explicit null is rejected at once. After the
 * object closes, fromJson throws if any of the three keys never appeared. toJson writes the three
 * fields in declaration order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCallSettlementInfoResp_CallInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCallSettlementInfoResp.CallInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("callDuration", "startTime",
      "endTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "callDuration")

  /**
   * A single String adapter is shared by startTime and endTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  /**
   * Capacity 56 matches the result: 21 prefix characters, 34 for the dotted type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.CallInfo").append(')') }

  override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.CallInfo {
    var callDuration: Int? = null
    var startTime: String? = null
    var endTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          callDuration = intAdapter.fromJson(reader)
          if (callDuration == null) {
              throw Util.unexpectedNull("callDuration", "callDuration", reader)
          }
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
              throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
              throw Util.unexpectedNull("endTime", "endTime", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checked in field order, so an object holding only callDuration fails on startTime first and
    // never reports endTime.
    if (callDuration == null) {
        throw Util.missingProperty("callDuration", "callDuration", reader)
    }
    if (startTime == null) {
        throw Util.missingProperty("startTime", "startTime", reader)
    }
    if (endTime == null) {
        throw Util.missingProperty("endTime", "endTime", reader)
    }
    return GetCallSettlementInfoResp.CallInfo(
      callDuration,
      startTime,
      endTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.CallInfo?) {
    // A null value is refused; callers that may pass null must wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callDuration")
    intAdapter.toJson(writer, value_.callDuration)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
