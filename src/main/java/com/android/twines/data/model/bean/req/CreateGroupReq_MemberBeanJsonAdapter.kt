/*
 * Converts CreateGroupReq.MemberBean to and from a JSON object with a numeric userId and a string
 * imUserId, using adapters from the supplied Moshi. fromJson accepts the keys in any order and
 * skips unknown ones. Both keys must be present and non-null, or it throws.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateGroupReq_MemberBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateGroupReq.MemberBean>() {
  /**
   * Index 0 is userId and index 1 is imUserId, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "imUserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imUserId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateGroupReq.MemberBean").append(')') }

  override fun fromJson(reader: JsonReader): CreateGroupReq.MemberBean {
    // Starts as null so that a missing userId can be detected once the object ends.
    var userId: Long? = null
    var imUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Passes through whatever longAdapter returns for the token. An explicit null value throws
        // instead of leaving userId unset.
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
            "imUserId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields sent alongside a member are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building happens only after endObject, so a missing key is reported once the whole object
    // has been consumed.
    return CreateGroupReq.MemberBean(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGroupReq.MemberBean?) {
    // Writing a null member requires the nullSafe wrapper. Otherwise it throws here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.endObject()
  }
}
