/*
 * Reads and writes TransferenceGroupLeaderReq as a JSON object with three required keys: imUserId
 * and nickName as strings, and userId as a long. fromJson stores each key in its own nullable
 * local in whatever order the keys arrive. It constructs the object only once the whole JSON
 * object is consumed, and throws for any of the three that never appeared. toJson always writes
 * the keys in the fixed order imUserId, userId, nickName, and one stringAdapter serves both string
 * fields.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Moshi

class TransferenceGroupLeaderReqJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<TransferenceGroupLeaderReq>() {
  /**
   * Indices 0, 1 and 2 from this list select the matching when branches in fromJson, so reordering
   * the names here requires reordering those branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("imUserId", "userId", "nickName")

  /**
   * The "imUserId" argument only names the property for error messages; the same adapter also
   * reads and writes nickName.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(String::class.java, emptySet(), "imUserId")

  private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

  /**
   * 48 = 21 for the prefix, 26 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransferenceGroupLeaderReq").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): TransferenceGroupLeaderReq {
    var imUserId: kotlin.String? = null
    var userId: kotlin.Long? = null
    var nickName: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Given {"nickName":"a","userId":5,"extra":1,"imUserId":"b"}, the branches fire as 2, 1, -1,
      // 0, and all three locals end up set.
      when (reader.selectName(options)) {
        0 -> {
          imUserId = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("imUserId", "imUserId", reader)
        }
        1 -> {
          userId = longAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("userId", "userId", reader)
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("nickName", "nickName", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws missingProperty with its own name, checked in argument order, so the
    // first absent key in imUserId, userId, nickName order is the one reported.
    return TransferenceGroupLeaderReq(
        imUserId = imUserId ?: throw
            com.squareup.moshi.internal.Util.missingProperty("imUserId", "imUserId", reader),
        userId = userId ?: throw
            com.squareup.moshi.internal.Util.missingProperty("userId", "userId", reader),
        nickName = nickName ?: throw
            com.squareup.moshi.internal.Util.missingProperty("nickName", "nickName", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TransferenceGroupLeaderReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }
}
