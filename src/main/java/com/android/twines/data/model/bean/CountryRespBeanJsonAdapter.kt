/*
 * Converts CountryRespBean to and from a JSON object with the keys countryCode and sortNo.
 * fromJson reads the keys in any order and records in a bitmask which of them were present. If
 * both were present it calls the primary constructor directly. Otherwise it calls the defaults
 * constructor, looked up by reflection once and cached, so that the class's declared defaults fill
 * the absent values. toJson always writes both keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryRespBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CountryRespBean>() {
  /**
   * The order of the keys fixes the indexes that selectName returns: 0 for countryCode and 1 for
   * sortNo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "sortNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortNo")

  @Volatile
  private var constructorRef: Constructor<CountryRespBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryRespBean").append(')') }

  override fun fromJson(reader: JsonReader): CountryRespBean {
    var countryCode: String? = null
    var sortNo: Int? = 0

    // Each bit that is still set marks a parameter that was not read: bit 0 is countryCode and bit
    // 1 is sortNo; the mask starts with every bit set.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)

          // Clearing bit 0 leaves 0xfffffffe when only countryCode has been read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sortNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortNo", "sortNo", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The mask equals 0xfffffffc only when both bits were cleared; if only sortNo arrived the mask
    // is 0xfffffffd, so the defaults constructor is used.
    return if (mask0 == 0xfffffffc.toInt()) {
      CountryRespBean(countryCode!!, sortNo!!)
    } else {
      // The lookup asks for the two property types, then an int mask, then the marker type, which
      // together match the defaults constructor.
      val localConstructor = constructorRef ?: CountryRespBean::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      // The mask tells the constructor which arguments to replace with defaults; null fills the
      // marker slot.
      localConstructor.newInstance(countryCode, sortNo, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CountryRespBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)

    writer.name("sortNo")
    intAdapter.toJson(writer, value_.sortNo)
    writer.endObject()
  }
}
