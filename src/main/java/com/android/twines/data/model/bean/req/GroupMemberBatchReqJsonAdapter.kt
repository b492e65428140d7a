/*
 * Reads and writes GroupMemberBatchReq as a JSON object with one required key, groupIds, which is
 * a list of strings. fromJson collects the value while scanning and builds the request only after
 * endObject. toJson requires a non-null value and writes only that key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GroupMemberBatchReqJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMemberBatchReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groupIds")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "groupIds")

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GroupMemberBatchReq").append(')') }

  override fun fromJson(reader: JsonReader): GroupMemberBatchReq {
    var groupIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupIds = mutableListOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("groupIds", "groupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload such as {} reaches here with groupIds still null and throws missingProperty, while
    // {"groupIds":null} has already failed inside the loop.
    return GroupMemberBatchReq(
        groupIds = groupIds ?: throw missingProperty("groupIds", "groupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupMemberBatchReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupIds")
    mutableListOfStringAdapter.toJson(writer, value_.groupIds)
    writer.endObject()
  }
}
