/*
 * Reads and writes UserPhoto objects as JSON with Moshi, using the keys fileSize, fileUrl, id and
 * title. fromJson matches each key through options, hands the value to a typed adapter, and
 * records in mask0 which of fileSize, fileUrl and id were read. That mask decides between a direct
 * constructor call and a reflective default-arguments constructor, which is looked up once and
 * cached.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhoto>() {
  /**
   * Volatile so that a constructor found on one thread is seen by other threads; if two threads
   * race, each just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserPhoto>? = null

  /**
   * The key order sets the indices that selectName returns, 0 for fileSize through 3 for title,
   * and the when branches rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileSize", "fileUrl", "id",
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "fileSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserPhoto").append(')') }

  override fun fromJson(reader: JsonReader): UserPhoto {
    var fileSize: Int? = 0
    var fileUrl: String? = null
    var id: Int? = 0
    var title: String? = null
    // All bits start set. Reading fileSize, fileUrl or id clears bit 0, 1 or 2, so a bit left set
    // marks a parameter that should take its default.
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
          // An explicit JSON null throws here rather than counting as an absent key.
          fileSize = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileSize", "fileSize", reader)

          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          fileUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileUrl", "fileUrl", reader)

          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)

          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // title accepts null and has no mask bit, so it never forces the reflective path.
          title = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is binary ...11111000, which is -8, so all three were read. If
    // only fileUrl and id were read, mask0 is -7, and fileSize takes its default.
    return if (mask0 == -8) {
      UserPhoto(
          fileSize = fileSize!!,
          fileUrl = fileUrl!!,
          id = id!!,
          title = title
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserPhoto> = this.constructorRef ?:
          UserPhoto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          fileSize,
          fileUrl,
          id,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserPhoto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileSize")
    intAdapter.toJson(writer, value_.fileSize)
    writer.name("fileUrl")
    stringAdapter.toJson(writer, value_.fileUrl)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
