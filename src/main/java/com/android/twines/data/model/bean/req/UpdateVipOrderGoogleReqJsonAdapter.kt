/*
 * Converts UpdateVipOrderGoogleReq to and from JSON with Moshi, using a single String adapter for
 * all five fields. fromJson collects values into nullable locals and checks for missing keys only
 * after endObject. toJson refuses null and writes the keys in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {'transactionId': String, 'resultCode': String, 'productId': String, 'googleOrderNo': String,
 * 'token': String, }
 */
class UpdateVipOrderGoogleReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVipOrderGoogleReq>() {
  /**
   * Each key's position in this list is the index selectName returns, from 0 for transactionId to
   * 4 for token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "resultCode",
      "productId", "googleOrderNo", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  override fun toString(): String {
    // A capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
    // closing parenthesis.
    val result = StringBuilder(45)
    result.append("GeneratedJsonAdapter(").append("UpdateVipOrderGoogleReq").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): UpdateVipOrderGoogleReq {
    var transactionId: String? = null
    var resultCode: String? = null
    var productId: String? = null
    var googleOrderNo: String? = null
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null for any field throws unexpectedNull at once, since none of the fields is
        // nullable.
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        1 -> resultCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "resultCode", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        3 -> googleOrderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleOrderNo",
            "googleOrderNo", reader)
        4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here; for
    // example, an object lacking token fails only after all the other keys have been read.
    return UpdateVipOrderGoogleReq(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader),
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        googleOrderNo = googleOrderNo ?: throw Util.missingProperty("googleOrderNo", "googleOrderNo",
            reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateVipOrderGoogleReq?) {
    // Null is rejected here, so callers that need JSON null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("resultCode")
    stringAdapter.toJson(writer, value_.resultCode)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("googleOrderNo")
    stringAdapter.toJson(writer, value_.googleOrderNo)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
