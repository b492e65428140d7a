/*
 * Converts CallApplyPreconditionReq to and from a JSON object with Moshi, using one shared adapter
 * per value type (long, string, int, boolean). fromJson collects the five fields into nullable
 * locals while skipping unknown names, then requires each of them to be present. toJson writes
 * them back in a fixed order. No field has a default, so there is no mask and no reflective
 * constructor.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallApplyPreconditionReqJsonAdapter(moshi: Moshi) : JsonAdapter<CallApplyPreconditionReq>() {
  /**
   * selectName returns the position in this list, which the when branches in fromJson match by
   * number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receiverUserId",
      "imReceiverUserId", "callTypeEnum", "channelId", "isMatch")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "receiverUserId")

  /**
   * Serves both imReceiverUserId and channelId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imReceiverUserId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "callTypeEnum")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMatch")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CallApplyPreconditionReq").append(')')
  }

  /**
   * Keys may arrive in any order; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): CallApplyPreconditionReq {
    var receiverUserId: Long? = null
    var imReceiverUserId: String? = null
    var callTypeEnum: Int? = null
    var channelId: String? = null
    var isMatch: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key throws unexpectedNull right away; the ?: throws in the
        // return below cover keys that never appeared.
        0 -> receiverUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverUserId",
            "receiverUserId", reader)
        1 -> imReceiverUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imReceiverUserId",
            "imReceiverUserId", reader)
        2 -> callTypeEnum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callTypeEnum",
            "callTypeEnum", reader)
        3 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channelId", reader)
        4 -> isMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMatch",
            "isMatch", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so any single missing key throws missingProperty after the whole
    // object has been read.
    return CallApplyPreconditionReq(
        receiverUserId = receiverUserId ?: throw Util.missingProperty("receiverUserId",
            "receiverUserId", reader),
        imReceiverUserId = imReceiverUserId ?: throw Util.missingProperty("imReceiverUserId",
            "imReceiverUserId", reader),
        callTypeEnum = callTypeEnum ?: throw Util.missingProperty("callTypeEnum", "callTypeEnum",
            reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        isMatch = isMatch ?: throw Util.missingProperty("isMatch", "isMatch", reader)
    )
  }

  /**
   * Null values are rejected rather than written as JSON null; callers that need that must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CallApplyPreconditionReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiverUserId")
    longAdapter.toJson(writer, value.receiverUserId)
    writer.name("imReceiverUserId")
    stringAdapter.toJson(writer, value.imReceiverUserId)
    writer.name("callTypeEnum")
    intAdapter.toJson(writer, value.callTypeEnum)
    writer.name("channelId")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("isMatch")
    booleanAdapter.toJson(writer, value.isMatch)
    writer.endObject()
  }
}
