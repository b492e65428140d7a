/*
 * Converts MyStatusListBean to and from JSON objects through Moshi, sharing one Int adapter and
 * one String adapter across the three numeric and three text fields. fromJson records in a bitmask
 * which keys appeared. It then picks between two constructors: the plain one when all six were
 * present, or the Kotlin defaults constructor found by reflection and cached in constructorRef, so
 * that absent keys take the class's default values. toJson always writes all six keys in
 * declaration order.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyStatusListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyStatusListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moodStatusId", "name",
      "picture", "sortNo", "typeId", "typeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "moodStatusId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Caches the defaults constructor; volatile so a value stored by one thread is seen by others,
   * and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MyStatusListBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MyStatusListBean").append(')') }

  override fun fromJson(reader: JsonReader): MyStatusListBean {
    // Int locals start at 0 and String ones at null; for a missing key the defaults constructor
    // ignores these and uses the declared default instead.
    var moodStatusId: Int? = 0
    var name: String? = null
    var picture: String? = null
    var sortNo: Int? = 0
    var typeId: Int? = 0
    var typeName: String? = null
    // Starts with all bits set; each field read clears its own bit, bit 0 for moodStatusId through
    // bit 5 for typeName, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            moodStatusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moodStatusId",
                "moodStatusId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
                "picture", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            sortNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortNo", "sortNo",
                reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            typeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "typeId",
                reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                "typeName", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low six bits cleared, meaning every key was read; for example a
    // body with only moodStatusId and name leaves mask0 at 0xfffffffc, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set.
      return MyStatusListBean(
          moodStatusId = moodStatusId as Int,
          name = name as String,
          picture = picture as String,
          sortNo = sortNo as Int,
          typeId = typeId as Int,
          typeName = typeName as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor: Constructor<MyStatusListBean>? = this.constructorRef
      if (localConstructor == null) {
        // The signature lists the six properties, then the Int bitmask, then the marker type,
        // which is how Kotlin lays out a constructor with default arguments.
        localConstructor = MyStatusListBean::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, String::class.java, Int::class.java, Int::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          /* moodStatusId */ moodStatusId,
          /* name */ name,
          /* picture */ picture,
          /* sortNo */ sortNo,
          /* typeId */ typeId,
          /* typeName */ typeName,
          /* mask0 */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyStatusListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moodStatusId")
    intAdapter.toJson(writer, value_.moodStatusId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("sortNo")
    intAdapter.toJson(writer, value_.sortNo)
    writer.name("typeId")
    intAdapter.toJson(writer, value_.typeId)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.endObject()
  }
}
