/*
 * Converts AgreeInviteGroupMemberReq to and from a JSON object with the single key groupNo, using
 * a String delegate obtained from Moshi at construction. fromJson scans the whole object, ignoring
 * other keys, and builds the instance only after endObject. toJson writes groupNo alone and throws
 * for a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgreeInviteGroupMemberReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgreeInviteGroupMemberReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groupNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupNo")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AgreeInviteGroupMemberReq").append(')') }

  override fun fromJson(reader: JsonReader): AgreeInviteGroupMemberReq {
    var groupNo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for groupNo fails here at once. This error is separate from the missing-key
        // error raised after the loop.
        0 -> groupNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNo",
            "groupNo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"other":true} the key is skipped, groupNo stays null, and missingProperty is thrown.
    val result = AgreeInviteGroupMemberReq(
        groupNo = groupNo ?: throw Util.missingProperty("groupNo", "groupNo", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AgreeInviteGroupMemberReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupNo")
    stringAdapter.toJson(writer, value_.groupNo)
    writer.endObject()
  }
}
