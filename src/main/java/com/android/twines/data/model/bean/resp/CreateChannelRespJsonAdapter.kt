/*
 * Converts CreateChannelResp to and from JSON objects with Moshi. fromJson matches keys against
 * the options table and records in a bit mask which of the seven properties were read. It then
 * builds the object with the plain constructor or with a cached reflective default-arguments
 * constructor. toJson writes all seven properties in a fixed order through the string and int
 * adapters taken from the Moshi instance.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class CreateChannelRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateChannelResp>() {
  /**
   * Name order fixes the indices selectName returns, so reordering names means renumbering the
   * when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupName", "groupAvatar",
      "channelId", "announcement", "channelType", "groupId", "maxUserNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "channelType")

  /**
   * Filled after the first reflective lookup and volatile so other threads see it; concurrent
   * first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CreateChannelResp>? = null

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateChannelResp").append(')') }

  override fun fromJson(reader: JsonReader): CreateChannelResp {
    var groupName: String? = null
    var groupAvatar: String? = null
    var channelId: String? = null
    var announcement: String? = null
    // Int fields start at 0, not null, because newInstance unboxes them into primitive int
    // parameters, where null would fail even when the default is used.
    var channelType: Int? = 0
    var groupId: String? = null
    var maxUserNumber: Int? = 0
    // Bit i set means the property at options index i has not been read; all 32 bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 for any key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to a default; a repeated key
          // overwrites the earlier value and clears the same bit again.
          groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
              "groupName", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupAvatar",
              "groupAvatar", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
              "channelId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          announcement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcement",
              "announcement", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          channelType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType",
              "channelType", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          maxUserNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxUserNumber", "maxUserNumber", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 6 gives 0xffffff80, so every value was read. A payload missing only
    // announcement leaves bit 3 set, gives 0xffffff88 and takes the reflective path.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return CreateChannelResp(
        groupName = groupName!!,
        groupAvatar = groupAvatar!!,
        channelId = channelId!!,
        announcement = announcement!!,
        channelType = channelType!!,
        groupId = groupId!!,
        maxUserNumber = maxUserNumber!!
      )
    }
    // We defaulted at least one parameter, we need to call the default-arguments constructor
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CreateChannelResp> =
        this.constructorRef ?:
        CreateChannelResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The synthetic constructor takes the seven values, then the mask, whose set bits make Kotlin
    // substitute declared defaults, then a null marker.
    return localConstructor.newInstance(
      groupName,
      groupAvatar,
      channelId,
      announcement,
      channelType,
      groupId,
      maxUserNumber,
      mask0,
      null
    )
  }

  /**
   * Null input throws; wrap with nullSafe to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateChannelResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, even when values equal their defaults.
    writer.beginObject()
    writer.name("groupName")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("groupAvatar")
    stringAdapter.toJson(writer, value_.groupAvatar)
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("announcement")
    stringAdapter.toJson(writer, value_.announcement)
    writer.name("channelType")
    intAdapter.toJson(writer, value_.channelType)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("maxUserNumber")
    intAdapter.toJson(writer, value_.maxUserNumber)
    writer.endObject()
  }
}
