/*
 * Reads and writes JoinGroupReq as a JSON object with the required keys groupId and members. The
 * member list goes to the adapter Moshi supplies for List<CreateGroupReq.MemberBean>, which
 * decides each member's shape. fromJson fills two nullable locals in any key order and checks both
 * only after endObject. toJson writes groupId before members.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JoinGroupReqJsonAdapter(moshi: Moshi) : JsonAdapter<JoinGroupReq>() {
  /**
   * The order here fixes the selectName results: 0 for groupId and 1 for members.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "members")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val mutableListOfMemberBeanAdapter:
      JsonAdapter<List<CreateGroupReq.MemberBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateGroupReq.MemberBean::class.java), emptySet(), "members")

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JoinGroupReq").append(')') }

  override fun fromJson(reader: JsonReader): JoinGroupReq {
    var groupId: String? = null
    var members: List<CreateGroupReq.MemberBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId",
            "groupId", reader)
        1 -> members = mutableListOfMemberBeanAdapter.fromJson(reader) ?:
            throw unexpectedNull("members", "members", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // groupId is checked before members, so when both are missing the error names groupId.
    return JoinGroupReq(
        groupId = groupId ?: throw missingProperty("groupId", "groupId", reader),
        members = members ?: throw missingProperty("members", "members", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JoinGroupReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("members")
    mutableListOfMemberBeanAdapter.toJson(writer, value_.members)
    writer.endObject()
  }
}
