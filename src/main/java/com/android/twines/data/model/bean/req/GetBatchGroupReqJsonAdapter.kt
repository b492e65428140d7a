/*
 * Reads and writes GetBatchGroupReq as a JSON object whose single required key, imGroupIds, holds
 * a list of strings. fromJson scans the object once into a nullable local and builds the request
 * only after endObject. toJson writes that one key for a non-null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetBatchGroupReqJsonAdapter(moshi: Moshi) : JsonAdapter<GetBatchGroupReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imGroupIds")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "imGroupIds")

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetBatchGroupReq").append(')') }

  override fun fromJson(reader: JsonReader): GetBatchGroupReq {
    var imGroupIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once. A repeated key simply overwrites, so the last list
        // wins, and an empty array is accepted.
        0 -> imGroupIds = mutableListOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("imGroupIds", "imGroupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBatchGroupReq(
        imGroupIds = imGroupIds ?: throw missingProperty("imGroupIds", "imGroupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBatchGroupReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imGroupIds")
    mutableListOfStringAdapter.toJson(writer, value_.imGroupIds)
    writer.endObject()
  }
}
