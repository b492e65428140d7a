/*
 * Converts AddGroupManagerReq.ManagerBean to and from a JSON object with the keys imUserId, userId
 * and nickName. fromJson matches each key against the options table, reads its value through the
 * String or Long delegate, and builds the bean only after the whole object is consumed. toJson
 * writes the three keys in fixed order through the same delegates. Both delegates are created
 * once, from the Moshi instance passed to the constructor.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [AddGroupManagerReq.ManagerBean].
 */
public class AddGroupManagerReq_ManagerBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddGroupManagerReq.ManagerBean>() {
  /**
   * The order here sets the indexes 0, 1 and 2 that selectName returns in fromJson, so reordering
   * it means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imUserId", "userId", "nickName")

  /**
   * One String delegate serves both imUserId and nickName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imUserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddGroupManagerReq.ManagerBean").append(')') }

  override fun fromJson(reader: JsonReader): AddGroupManagerReq.ManagerBean {
    var imUserId: String? = null
    var userId: Long? = null
    var nickName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. An explicit JSON null throws unexpectedNull
      // as soon as it is read, while a key still absent after the loop throws missingProperty
      // below.
      when (reader.selectName(options)) {
        0 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
            "imUserId", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = AddGroupManagerReq.ManagerBean(
        imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AddGroupManagerReq.ManagerBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }
}
