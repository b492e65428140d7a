/*
 * Converts JSON objects to and from JoinGroupResp with Moshi. fromJson reads keys in any order
 * into local variables and skips unknown keys. It records in a bit mask which of the four
 * defaulted fields appeared. It then builds the object directly or through a lazily cached
 * reflective constructor that fills in defaults. toJson writes all four fields in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinGroupRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinGroupResp>() {
  /**
   * Key order fixes the indexes selectName returns (0 to 3), which the when branches in fromJson
   * match, so reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("singleUserIds", "blackUserIds",
      "allowAutoJoin", "isManager")

  /**
   * One list adapter serves both id lists because they share the element type, and the trailing
   * name is only used to label the property in errors.
   */
  private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(),
      "singleUserIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowAutoJoin")

  /**
   * Filled on first use and read without locking, so concurrent first calls may each look the
   * constructor up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<JoinGroupResp>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JoinGroupResp").append(')') }

  override fun fromJson(reader: JsonReader): JoinGroupResp {
    var singleUserIds: MutableList<Long>? = null
    var blackUserIds: MutableList<Long>? = null
    var allowAutoJoin: Boolean? = false
    var isManager: Boolean? = false
    // Starts with all bits set, and each field read clears its own bit, from bit 0 for
    // singleUserIds to bit 3 for isManager. Example: reading only blackUserIds and isManager
    // leaves bits 0 and 2 set, giving 0xfffffff5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader is positioned at the next
          // key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any known key throws here instead of falling back to the
          // default.
          singleUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("singleUserIds",
              "singleUserIds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          blackUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blackUserIds",
              "blackUserIds", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          allowAutoJoin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowAutoJoin",
              "allowAutoJoin", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isManager = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManager", "isManager",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four low bits were cleared, meaning every field came from
    // JSON, so the casts and !! cannot fail and no defaults are needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      JoinGroupResp(
        singleUserIds = singleUserIds as MutableList<Long>,
        blackUserIds = blackUserIds as MutableList<Long>,
        allowAutoJoin = allowAutoJoin!!,
        isManager = isManager!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<JoinGroupResp> =
          this.constructorRef ?:
          JoinGroupResp::class.java.getDeclaredConstructor(MutableList::class.java,
          MutableList::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's synthetic defaults constructor treats each set mask bit as an instruction to
      // ignore the passed argument (null or false) and use the declared default, and the trailing
      // null fills its marker parameter.
      localConstructor.newInstance(
          singleUserIds,
          blackUserIds,
          allowAutoJoin,
          isManager,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JoinGroupResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including empty lists and false flags, so the output always has all
    // four keys.
    writer.beginObject()
    writer.name("singleUserIds")
    mutableListOfLongAdapter.toJson(writer, value_.singleUserIds)
    writer.name("blackUserIds")
    mutableListOfLongAdapter.toJson(writer, value_.blackUserIds)
    writer.name("allowAutoJoin")
    booleanAdapter.toJson(writer, value_.allowAutoJoin)
    writer.name("isManager")
    booleanAdapter.toJson(writer, value_.isManager)
    writer.endObject()
  }
}
