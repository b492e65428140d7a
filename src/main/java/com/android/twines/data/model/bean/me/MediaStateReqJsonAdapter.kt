/*
 * Reads and writes MediaStateReq as a JSON object through Moshi, handing the id and isPublic
 * values to adapters fetched once from the Moshi instance given at construction. fromJson gathers
 * values into nullable locals while scanning keys and builds the object only after the closing
 * brace. toJson always emits both keys in a fixed order.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaStateReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaStateReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isPublic")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPublic")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MediaStateReq").append(')') }

  override fun fromJson(reader: JsonReader): MediaStateReq {
    var id: Long? = null
    var isPublic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, 0 for id and 1 for isPublic; a repeated key
      // overwrites the earlier value, and a JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which throws here, since neither property
    // has a default.
    return MediaStateReq(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MediaStateReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.endObject()
  }
}
