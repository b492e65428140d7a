/*
 * Reads and writes CreateScheduleReq as a flat JSON object with seven keys. fromJson matches each
 * key to an index, reads the value with a shared String, Int or Long adapter, and holds it in a
 * nullable local. Unknown keys are skipped. A JSON null fails at once, and a key that never
 * appears fails after the object closes. No property has a default, so there is no bitmask and no
 * reflective constructor. toJson writes the keys in the order they are declared.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateScheduleReqJsonAdapter(moshi: Moshi) : JsonAdapter<CreateScheduleReq>() {
  /**
   * selectName returns the position in this list, from 0 for scheduleName to 6 for
   * invitedIMUserId; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleName", "startTime",
      "endTime", "remark", "platformType", "invitedUserId", "invitedIMUserId")

  /**
   * One String adapter serves all four string keys, and the name passed here only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scheduleName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "platformType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "invitedUserId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateScheduleReq").append(')') }

  override fun fromJson(reader: JsonReader): CreateScheduleReq {
    // A local that is still null after the loop means its key never appeared.
    var scheduleName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var remark: String? = null
    var platformType: Int? = null
    var invitedUserId: Long? = null
    var invitedIMUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, which names the key and the reader's path.
        0 -> scheduleName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scheduleName", "scheduleName", reader)
        1 -> startTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "startTime", reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "endTime", reader)
        3 -> remark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remark", "remark", reader)
        4 -> platformType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platformType", "platformType", reader)
        5 -> invitedUserId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("invitedUserId", "invitedUserId", reader)
        6 -> invitedIMUserId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("invitedIMUserId", "invitedIMUserId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value of an unknown key must be consumed so that the reader
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first absent key, in argument order, throws missingProperty, so only that one key is
    // reported.
    return CreateScheduleReq(
        scheduleName = scheduleName ?:
            throw Util.missingProperty("scheduleName", "scheduleName", reader),
        startTime = startTime ?:
            throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        platformType = platformType ?:
            throw Util.missingProperty("platformType", "platformType", reader),
        invitedUserId = invitedUserId ?:
            throw Util.missingProperty("invitedUserId", "invitedUserId", reader),
        invitedIMUserId = invitedIMUserId ?:
            throw Util.missingProperty("invitedIMUserId", "invitedIMUserId", reader)
    )
  }

  /**
   * Passing a null value throws; nullSafe() is the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateScheduleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, including remark, even when it holds an empty string.
    writer.beginObject()
    writer.name("scheduleName")
    stringAdapter.toJson(writer, value_.scheduleName)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("platformType")
    intAdapter.toJson(writer, value_.platformType)
    writer.name("invitedUserId")
    longAdapter.toJson(writer, value_.invitedUserId)
    writer.name("invitedIMUserId")
    stringAdapter.toJson(writer, value_.invitedIMUserId)
    writer.endObject()
  }
}
