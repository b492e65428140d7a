/*
 * Serializes UpdateRechargeOrderGoogleReq to and from a JSON object of five string fields with
 * Moshi. While walking the keys, fromJson stores each field in its own nullable local. It then
 * builds the request once the object closes, and all five fields must be present and non-null.
 * toJson writes the five keys in declaration order. The order of the options table is what ties
 * each key to its branch.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRechargeOrderGoogleReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRechargeOrderGoogleReq>() {
  /**
   * selectName returns a key's position in this list, so "googleOrderNo" yields 3 and goes to
   * branch 3. Reordering these names without renumbering the when branches would store values in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "resultCode",
      "productId", "googleOrderNo", "token")

  /**
   * One adapter serves all five String fields, and the name passed here is only the first field's
   * name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  /**
   * Capacity 50 is the exact length of the result: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateRechargeOrderGoogleReq").append(')') }

  override fun fromJson(reader: JsonReader): UpdateRechargeOrderGoogleReq {
    var transactionId: String? = null
    var resultCode: String? = null
    var productId: String? = null
    var googleOrderNo: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionId", "transactionId", reader)
        1 -> resultCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "resultCode", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        3 -> googleOrderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "googleOrderNo", "googleOrderNo", reader)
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
    // Missing keys are checked in the order the arguments are written, so when several are absent
    // the error names transactionId before token.
    return UpdateRechargeOrderGoogleReq(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader), 
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode",
            reader), 
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        googleOrderNo = googleOrderNo ?: throw Util.missingProperty("googleOrderNo",
            "googleOrderNo", reader), 
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateRechargeOrderGoogleReq?) {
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
