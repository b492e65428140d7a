/*
 * Reads and writes AgoraReq as a JSON object holding only channelName, handing the string value to
 * the String adapter obtained from Moshi at construction. fromJson skips every other key, and
 * toJson refuses a null value unless the adapter is wrapped with nullSafe().
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgoraReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("AgoraReq").append(')') }

  override fun fromJson(reader: JsonReader): AgoraReq {
    var channelName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for channelName and -1 for any other key, and that unknown name and
      // its value are then discarded as a pair.
      when (reader.selectName(options)) {
        0 -> channelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelName",
            "channelName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"channelName":"a","x":1} the loop keeps "a" and drops x. For {} this throws,
    // because channelName is still null.
    val result = AgoraReq(
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AgoraReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelName")
    stringAdapter.toJson(writer, value_.channelName)
    writer.endObject()
  }
}
