/*
 * Converts HomeSetLikeReq to and from a JSON object with the keys userId and status, handing each
 * value to Moshi's Long and Int adapters. Reading accepts the keys in any order and skips unknown
 * keys. Both keys must be present with non-null values.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HomeSetLikeReq].
 */
public class HomeSetLikeReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeSetLikeReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeSetLikeReq").append(')') }

  public override fun fromJson(reader: JsonReader): HomeSetLikeReq {
    var userId: Long? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is userId and 1 is status; any other
      // key yields -1.
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so a body like {"userId":5} fails
    // here with a missing-property error naming status.
    return HomeSetLikeReq(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeSetLikeReq?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; callers that must write nulls go
      // through the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value.userId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
