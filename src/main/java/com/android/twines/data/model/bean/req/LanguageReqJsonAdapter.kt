/*
 * Reads and writes LanguageReq as a JSON object with one required string key, appLanguageCode.
 * fromJson keeps the last value seen for that key and skips all other keys. toJson writes only
 * that key and rejects a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LanguageReqJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appLanguageCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appLanguageCode")

  /**
   * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LanguageReq").append(')') }

  override fun fromJson(reader: JsonReader): LanguageReq {
    var appLanguageCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No check is made on the content of the code. Only a JSON null here or an absent key is
        // rejected.
        0 -> appLanguageCode = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageReq(
        appLanguageCode = appLanguageCode ?: throw missingProperty("appLanguageCode",
            "appLanguageCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.endObject()
  }
}
