/*
 * Serializes BlockUserReq to and from a one-key JSON object, with the friendId number handled by
 * Moshi's primitive Long adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockUserReqJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("friendId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "friendId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BlockUserReq").append(')') }

  /**
   * Unrecognized keys are skipped along with their values, and a duplicated friendId keeps its
   * last value. An explicit null fails at once with unexpectedNull; a missing key fails only after
   * the whole object is consumed, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): BlockUserReq {
    var friendId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            friendId = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("friendId", "friendId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockUserReq(
      friendId = friendId ?: throw Util.missingProperty("friendId", "friendId", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null, then emits friendId unconditionally since
   * it can never be null.
   */
  override fun toJson(writer: JsonWriter, value_: BlockUserReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friendId")
    longAdapter.toJson(writer, value_.friendId)
    writer.endObject()
  }
}
