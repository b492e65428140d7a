/*
 * Converts a ModifyNoDisturbReq to and from a JSON object with the keys userId and isNoDisturb.
 * fromJson reads them in any order, skips unknown keys, and calls the constructor only after the
 * object ends. toJson writes both keys back in the same order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ModifyNoDisturbReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyNoDisturbReq>() {
  /**
   * Index 0 is userId and 1 is isNoDisturb, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "isNoDisturb")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNoDisturb")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ModifyNoDisturbReq").append(')') }

  override fun fromJson(reader: JsonReader): ModifyNoDisturbReq {
    // Holders start as null, so the checks after endObject can tell an absent key, which raises
    // missingProperty, from an explicit JSON null, which already raised unexpectedNull.
    var userId: Long? = null
    var isNoDisturb: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options; both the name and the value are then
      // skipped, so extra input fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        1 -> {
          isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb",
              "isNoDisturb", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModifyNoDisturbReq(
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
      isNoDisturb = isNoDisturb ?: throw Util.missingProperty("isNoDisturb", "isNoDisturb", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModifyNoDisturbReq?) {
    // A null value_ is refused rather than written, so callers that need null support wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("isNoDisturb")
    booleanAdapter.toJson(writer, value_.isNoDisturb)
    writer.endObject()
  }
}
