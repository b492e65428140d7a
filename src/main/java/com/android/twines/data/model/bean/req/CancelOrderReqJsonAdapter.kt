/*
 * Converts CancelOrderReq to and from a JSON object that contains one required transactionId
 * string, skipping any other names when reading.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<CancelOrderReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CancelOrderReq").append(')')
  }

  /**
   * Reads the whole object first, so a missing transactionId throws missingProperty only after
   * endObject, while a null one throws unexpectedNull as soon as it is read.
   */
  override fun fromJson(reader: JsonReader): CancelOrderReq {
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelOrderReq(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader)
    )
  }

  /**
   * Throws for a null value instead of writing JSON null; otherwise emits exactly one name-value
   * pair.
   */
  override fun toJson(writer: JsonWriter, value: CancelOrderReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }
}
