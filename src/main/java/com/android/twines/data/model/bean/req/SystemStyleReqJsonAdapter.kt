/*
 * Maps SystemStyleReq to and from a JSON object holding one integer field, systemStyle. Reading
 * loops over the object's names, keeps systemStyle in a nullable local and builds the request only
 * after endObject, failing if the key never appeared. Writing emits that single key through
 * intAdapter. The options table and intAdapter are built once per adapter and reused by every
 * call.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Moshi

class SystemStyleReqJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<SystemStyleReq>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("systemStyle")

  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "systemStyle")

  /**
   * 36 is the label length: the 21-character prefix, 14 characters for the class name and one ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SystemStyleReq").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): SystemStyleReq {
    var systemStyle: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for systemStyle and -1 for any other name; for -1 both the name and its
      // value are skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> {
          systemStyle = intAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("systemStyle", "systemStyle", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, systemStyle is still null here and missingProperty throws.
    return SystemStyleReq(
        systemStyle = systemStyle ?: throw com.squareup.moshi.internal.Util.missingProperty("systemStyle", "systemStyle", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SystemStyleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemStyle")
    intAdapter.toJson(writer, value_.systemStyle)
    writer.endObject()
  }
}
