/*
 * Maps AgreeFriendReq to and from a JSON object with the keys friendRequestId and userId, both
 * read and written through one Long delegate taken from the constructor's Moshi. fromJson collects
 * values into nullable locals while it scans the object, then requires both before building the
 * instance. toJson emits the keys in the same fixed order and rejects a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgreeFriendReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreeFriendReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("friendRequestId", "userId")

  /**
   * Shared by both fields, since both are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "friendRequestId")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("AgreeFriendReq").append(')') }

  override fun fromJson(reader: JsonReader): AgreeFriendReq {
    var friendRequestId: Long? = null
    var userId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friendRequestId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friendRequestId", "friendRequestId", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter: {"userId":2,"friendRequestId":9} gives
    // friendRequestId = 9 and userId = 2. If either key is left out, this throws.
    val result = AgreeFriendReq(
        friendRequestId = friendRequestId ?: throw Util.missingProperty("friendRequestId",
            "friendRequestId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AgreeFriendReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friendRequestId")
    longAdapter.toJson(writer, value_.friendRequestId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
