/*
 * Converts a ModifyfirendaliasReq to and from a JSON object with the keys userId and alias. Both
 * are non-null strings, so one String adapter serves both when reading and writing. fromJson
 * accepts the keys in any order and builds the object after the closing brace.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ModifyfirendaliasReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyfirendaliasReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "alias")

  /**
   * Requested under the name userId but also used for alias, since both properties share type and
   * nullability.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ModifyfirendaliasReq").append(')') }

  override fun fromJson(reader: JsonReader): ModifyfirendaliasReq {
    var userId: String? = null
    var alias: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        1 -> {
          // An explicit null, as in {"alias": null}, fails here at once with unexpectedNull naming
          // the field.
          alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, for example alias in {"userId":"7"}, is still null here and fails
    // with missingProperty.
    return ModifyfirendaliasReq(
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
      alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModifyfirendaliasReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.endObject()
  }
}
