/*
 * Converts CreateGroupReq to and from a JSON object with the keys groupType, groupName and
 * members, passing each value to an adapter taken from the supplied Moshi. fromJson reads keys in
 * any order into nullable locals and builds the object after the closing brace, so all three keys
 * are required. toJson writes the same three keys in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateGroupReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateGroupReq>() {
  /**
   * Each key's index here must match the when branches in fromJson. selectName returns -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupType",
      "groupName", "members")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupName")

  private val mutableListOfMemberBeanAdapter: JsonAdapter<MutableList<CreateGroupReq.MemberBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CreateGroupReq.MemberBean::class.java), emptySet(), "members")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreateGroupReq").append(')') }

  override fun fromJson(reader: JsonReader): CreateGroupReq {
    // The locals start as null so that a key absent from the JSON can be told apart after the
    // loop.
    var groupType: Int? = null
    var groupName: String? = null
    var members: MutableList<CreateGroupReq.MemberBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here with unexpectedNull. A key that is
        // absent fails later with missingProperty.
        0 -> groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
            "groupType", reader)
        1 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
            "groupName", reader)
        2 -> members = mutableListOfMemberBeanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("members", "members", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the unknown key and its whole value, nested or not, so {"extra":[1,2]}
          // is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value has overwritten the earlier one by this point.
    return CreateGroupReq(
        groupType = groupType ?: throw Util.missingProperty("groupType", "groupType", reader),
        groupName = groupName ?: throw Util.missingProperty("groupName", "groupName",
            reader),
        members = members ?: throw Util.missingProperty("members", "members", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGroupReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupType")
    intAdapter.toJson(writer, value_.groupType)
    writer.name("groupName")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("members")
    // The list is copied with toMutableList before writing, so the adapter gets a fresh
    // MutableList.
    mutableListOfMemberBeanAdapter.toJson(writer, value_.members.toMutableList())
    writer.endObject()
  }
}
