/*
 * Reads and writes CreateEmotionalCounselorGroupResp as a JSON object using Moshi. fromJson
 * matches keys against options and tracks missing properties in a four-bit mask. It then picks
 * between the direct constructor and a cached reflective default-arguments one. toJson emits all
 * four properties in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class CreateEmotionalCounselorGroupRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateEmotionalCounselorGroupResp>() {
  /**
   * Name order defines the selectName indices 0 to 3 and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupType", "nickName",
      "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "groupType")

  @Volatile
  private var constructorRef: Constructor<CreateEmotionalCounselorGroupResp>? = null

  /**
   * Capacity 55 is the exact length: a 21-character prefix, the 33-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateEmotionalCounselorGroupResp").append(')') }

  override fun fromJson(reader: JsonReader): CreateEmotionalCounselorGroupResp {
    var groupId: String? = null
    // Starts at 0 because the reflective call unboxes this into a primitive int; null here would
    // fail even when the default is used.
    var groupType: Int? = 0
    var nickName: String? = null
    var avatar: String? = null
    // All bits set means nothing has been read yet; each key that is present clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws instead of taking the default; duplicate keys keep the last
          // value.
          groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
              "groupType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
              "nickName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 3 gives 0xfffffff0. A payload without avatar leaves bit 3 set
    // (0xfffffff8) and goes through the reflective constructor, which fills avatar with its
    // empty-string default.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return CreateEmotionalCounselorGroupResp(
        groupId = groupId!!,
        groupType = groupType!!,
        nickName = nickName!!,
        avatar = avatar!!
      )
    }
    // We defaulted at least one parameter, we need to call the default-arguments constructor
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CreateEmotionalCounselorGroupResp> =
        this.constructorRef ?:
        CreateEmotionalCounselorGroupResp::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the synthetic signature: the four values, the mask of properties to
    // default, and a null marker.
    return localConstructor.newInstance(
      groupId,
      groupType,
      nickName,
      avatar,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateEmotionalCounselorGroupResp?) {
    // Null values throw; wrap with nullSafe to allow writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("groupType")
    intAdapter.toJson(writer, value_.groupType)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
