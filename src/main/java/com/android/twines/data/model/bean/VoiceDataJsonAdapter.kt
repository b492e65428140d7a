/*
 * Reads and writes VoiceData as a JSON object with a required string path and a required int time.
 * Keys that are not known are skipped. A null value fails as soon as it is read. A missing key
 * fails only after the whole object has been read.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceDataJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "time")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VoiceData").append(')') }

  override fun fromJson(reader: JsonReader): VoiceData {
    // Both start as null, so a key that never appears can be told apart from a real value,
    // including a time of 0.
    var path: String? = null
    var time: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key appears twice, the later value overwrites the earlier one.
          path = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("path", "path", reader)
        }
        1 -> {
          time = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("time", "time", reader)
        }
      }
    }
    reader.endObject()
    // missingProperty reports the first absent field, checked in the order path then time.
    return VoiceData(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoiceData?) {
    // A null value throws, so callers that need nulls must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
