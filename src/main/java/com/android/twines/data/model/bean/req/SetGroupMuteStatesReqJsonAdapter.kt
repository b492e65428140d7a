/*
 * Converts SetGroupMuteStatesReq to and from a JSON object with a single boolean key, muteAll.
 * fromJson walks the object's keys, matches each against options, and holds muteAll in a nullable
 * local until the object is consumed, then builds the request. toJson writes the same single key
 * through booleanAdapter. Both directions share the options table and the adapter taken from the
 * Moshi instance at construction.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Moshi

class SetGroupMuteStatesReqJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<SetGroupMuteStatesReq>() {
  /**
   * The position of each name in this list decides the when branches below: "muteAll" is index 0.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("muteAll")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "muteAll")

  /**
   * Capacity 43 is the exact label length: 21 characters of prefix, 21 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SetGroupMuteStatesReq").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): SetGroupMuteStatesReq {
    var muteAll: kotlin.Boolean? = null
    reader.beginObject()
    // Keys outside options give -1 and are skipped along with their values, so unknown fields are
    // ignored; a repeated muteAll keeps the last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          muteAll = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("muteAll", "muteAll", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing muteAll key leaves the local null and triggers missingProperty instead of a
    // default value.
    return SetGroupMuteStatesReq(
        muteAll = muteAll ?: throw com.squareup.moshi.internal.Util.missingProperty("muteAll",
        "muteAll", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SetGroupMuteStatesReq?) {
    // Null is refused here, so callers that need null output must use the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("muteAll")
    booleanAdapter.toJson(writer, value_.muteAll)
    writer.endObject()
  }
}
