/*
 * Converts UpdateGroupDissolutionReq to and from a JSON object with one string key,
 * dissolutionTime, using Moshi. fromJson accepts keys in any order and skips unknown keys. It
 * builds the request only after the object closes. toJson writes the single key back, and both
 * directions share one string adapter taken from the Moshi instance passed in.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupDissolutionReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGroupDissolutionReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dissolutionTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dissolutionTime")

  /**
   * The capacity 47 is the exact length of the result: 21 characters of prefix, 25 of class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateGroupDissolutionReq").append(')') }

  override fun fromJson(reader: JsonReader): UpdateGroupDissolutionReq {
    var dissolutionTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null fails at once instead of
        // being kept.
        0 -> dissolutionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dissolutionTime", "dissolutionTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateGroupDissolutionReq(
        dissolutionTime = dissolutionTime ?: throw Util.missingProperty("dissolutionTime",
            "dissolutionTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateGroupDissolutionReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dissolutionTime")
    stringAdapter.toJson(writer, value_.dissolutionTime)
    writer.endObject()
  }
}
