/*
 * Maps BoundOpenidReq to a JSON object with a required openId string and a required loginType
 * integer. fromJson collects both values in nullable locals while scanning the keys, then builds
 * the object only when both were found.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoundOpenidReqJsonAdapter(moshi: Moshi) : JsonAdapter<BoundOpenidReq>() {
  /**
   * Positions matter: selectName yields 0 for openId and 1 for loginType, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("openId", "loginType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "openId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "loginType")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BoundOpenidReq").append(')') }

  /**
   * Each value is checked twice. A JSON null throws unexpectedNull as soon as it is read, and a
   * key that never appears throws missingProperty after endObject. For example, {"openId":"x"}
   * fails on loginType only after the closing brace. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): BoundOpenidReq {
    var openId: String? = null
    var loginType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            openId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openId", "openId", reader)
        }
        1 -> {
            loginType = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("loginType", "loginType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BoundOpenidReq(
      openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
      loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader)
    )
  }

  /**
   * Writes openId first and loginType second; a null value throws, so callers needing null output
   * must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: BoundOpenidReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openId")
    stringAdapter.toJson(writer, value_.openId)
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.endObject()
  }
}
