/*
 * Maps UpdateGroupNoDisturbReq to and from a JSON object with the single boolean key isNoDisturb
 * via Moshi. While reading, the value is held as a nullable Boolean, so a key that never appears
 * stays null and is not confused with false. If the value is still null after the object ends, a
 * missing-property error is raised. Writing emits the key with the current flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupNoDisturbReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGroupNoDisturbReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isNoDisturb")

  /**
   * The adapter is looked up for the primitive boolean type, which matches the non-nullable
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNoDisturb")

  /**
   * 45 is the exact string length: a 21-character prefix, a 23-character class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateGroupNoDisturbReq").append(')') }

  override fun fromJson(reader: JsonReader): UpdateGroupNoDisturbReq {
    var isNoDisturb: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isNoDisturb", "isNoDisturb", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateGroupNoDisturbReq(
        isNoDisturb = isNoDisturb ?: throw Util.missingProperty("isNoDisturb", "isNoDisturb",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateGroupNoDisturbReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isNoDisturb")
    booleanAdapter.toJson(writer, value_.isNoDisturb)
    writer.endObject()
  }
}
