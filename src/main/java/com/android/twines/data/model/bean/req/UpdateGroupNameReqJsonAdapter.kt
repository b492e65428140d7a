/*
 * Reads and writes UpdateGroupNameReq as a JSON object holding one string, groupName, through
 * Moshi. fromJson loops over the keys until hasNext turns false, so fields may come in any order
 * and extra fields are dropped. The object is closed with endObject before the request is built,
 * and toJson writes the same single key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupNameReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGroupNameReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groupName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupName")

  /**
   * 40 equals the length of the returned text: 21 for the prefix, 18 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateGroupNameReq").append(')') }

  override fun fromJson(reader: JsonReader): UpdateGroupNameReq {
    var groupName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
            "groupName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If groupName never appeared, this throws a missing-property error naming the key, so no
    // request is built without a name.
    return UpdateGroupNameReq(
        groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateGroupNameReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupName")
    stringAdapter.toJson(writer, value_.groupName)
    writer.endObject()
  }
}
