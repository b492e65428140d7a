/*
 * Converts a HeartHelperBean to and from a JSON object with nine fixed keys, using Moshi adapters
 * for the Int, String and Long values. fromJson matches each key to an index in options, reads the
 * value, and clears that index's bit in mask0. When the object ends, a mask with all nine bits
 * cleared builds the bean directly; any other mask goes through a reflected constructor that fills
 * in the absent properties. toJson writes all nine keys back in the same order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeartHelperBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HeartHelperBean>() {
  /**
   * The key order sets the indices that fromJson's when branches and mask bits rely on, so
   * reordering keys here means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "avatar", "birthday",
      "gender", "helpedCount", "imUserId", "nickName", "uid", "userId")

  /**
   * One Int adapter serves both age and helpedCount, and the string and long adapters below
   * likewise serve every property of their type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "age")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * Caches the reflected constructor across calls. Two threads racing may both look it up, but
   * each stores the same constructor, so the result does not change.
   */
  @Volatile
  private var constructorRef: Constructor<HeartHelperBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HeartHelperBean").append(')') }

  override fun fromJson(reader: JsonReader): HeartHelperBean {
    // The zero and null starting values are placeholders: for any key that never appears, mask0
    // tells the reflected constructor to ignore the value passed in.
    var age: Int? = 0
    var avatar: String? = null
    var birthday: String? = null
    var gender: String? = null
    var helpedCount: Int? = 0
    var imUserId: String? = null
    var nickName: String? = null
    var uid: String? = null
    var userId: Long? = 0L
    // Bit i stays set while key i has not been read, and starting from -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value, and unknown keys pass without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to a default. A key seen twice
          // keeps its last value.
          age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
              "birthday", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          helpedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpedCount",
              "helpedCount", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
              "imUserId", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
              "nickName", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, which means every key was read. For
    // example, with only age and uid present, mask0 is -1 with bits 0 and 7 cleared, so bits 1 to
    // 6 and 8 stay set and the reflected path runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      HeartHelperBean(
          age = age!!,
          avatar = avatar!!,
          birthday = birthday!!,
          gender = gender!!,
          helpedCount = helpedCount!!,
          imUserId = imUserId!!,
          nickName = nickName!!,
          uid = uid!!,
          userId = userId!!
      )
    } else {
      // Looks up the constructor that takes the nine values plus an int mask and Moshi's marker,
      // the shape Kotlin uses for default arguments. Properties whose bit is still set take the
      // class's defaults.
      val localConstructor: Constructor<HeartHelperBean> = this.constructorRef ?:
          HeartHelperBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is passed unchanged as the default mask, and null fills the final marker parameter.
      localConstructor.newInstance(
          age,
          avatar,
          birthday,
          gender,
          helpedCount,
          imUserId,
          nickName,
          uid,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HeartHelperBean?) {
    // Nulls are rejected here, so writing a nullable bean needs the nullSafe wrapper the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones that came from defaults, so the output always
    // holds all nine keys.
    writer.beginObject()
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("helpedCount")
    intAdapter.toJson(writer, value_.helpedCount)
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
