/*
 * Converts ExitGroupReq to and from a JSON object with the keys groupId, members and
 * isKeepSession, using adapters from the supplied Moshi. The members list is read and written as a
 * list of CreateGroupReq.MemberBean objects. There are no defaults here, so any missing key makes
 * fromJson throw. Keys may arrive in any order, and unknown keys are skipped.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExitGroupReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExitGroupReq>() {
  /**
   * The order of these keys fixes the indexes 0, 1 and 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "members",
      "isKeepSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val mutableListOfMemberBeanAdapter: JsonAdapter<MutableList<CreateGroupReq.MemberBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CreateGroupReq.MemberBean::class.java), emptySet(), "members")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isKeepSession")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExitGroupReq").append(')') }

  override fun fromJson(reader: JsonReader): ExitGroupReq {
    var groupId: String? = null
    var members: MutableList<CreateGroupReq.MemberBean>? = null
    // A nullable Boolean is used so that "absent" can be told apart from false.
    var isKeepSession: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        1 -> members = mutableListOfMemberBeanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("members", "members", reader)
        // JSON null for isKeepSession throws here, while a missing key throws below.
        2 -> isKeepSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isKeepSession", "isKeepSession", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three values must have been read, or missingProperty names the first absent one in this
    // order.
    return ExitGroupReq(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        members = members ?: throw Util.missingProperty("members", "members", reader),
        isKeepSession = isKeepSession ?: throw Util.missingProperty("isKeepSession",
            "isKeepSession", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExitGroupReq?) {
    // Null input throws, so writing null needs nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("members")
    // The member list is written directly, without the copy that the CreateGroupReq adapter makes.
    mutableListOfMemberBeanAdapter.toJson(writer, value_.members)
    writer.name("isKeepSession")
    booleanAdapter.toJson(writer, value_.isKeepSession)
    writer.endObject()
  }
}
