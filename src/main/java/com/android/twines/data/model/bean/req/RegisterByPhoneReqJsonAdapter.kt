/*
 * Converts RegisterByPhoneReq to and from a JSON object through Moshi. fromJson reads the seven
 * known names with one shared String adapter and one Int adapter, and skips any other name. It
 * uses mask0 to record whether registerChannel arrived. After the object ends, it either calls the
 * plain constructor or a cached reflective default-argument constructor. That second constructor
 * fills in RegisterChannelType.Android.type. toJson writes every field back in options order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterByPhoneReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterByPhoneReq>() {
  /**
   * selectName returns the index within this list, so branch 0 is phoneNo and branch 6 is code.
   * Reordering names without the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNo", "password",
      "countryCode", "areaCode", "appLanguageCode", "registerChannel", "code")

  /**
   * Shared by all six text fields; "phoneNo" only labels the adapter in Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "registerChannel")

  @Volatile
  private var constructorRef: Constructor<RegisterByPhoneReq>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegisterByPhoneReq").append(')') }

  override fun fromJson(reader: JsonReader): RegisterByPhoneReq {
    var phoneNo: String? = null
    var password: String? = null
    var countryCode: String? = null
    var areaCode: String? = null
    var appLanguageCode: String? = null
    // Stays 0 unless branch 5 runs; when it does not run, the mask tells the constructor to
    // discard this value.
    var registerChannel_: Int? = 0
    var code: String? = null
    // All bits set means all parameters default. Only bit 5 is ever cleared, because
    // registerChannel is the sixth parameter and the only one with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside options are consumed with their values instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
            "phoneNo", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        3 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
            "areaCode", reader)
        4 -> appLanguageCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        5 -> {
          registerChannel_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("registerChannel", "registerChannel", reader)
          // Example: -1 and 0x20.inv() gives 0xffffffdf, the value tested after the loop.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
      }
    }
    reader.endObject()
    // True only when registerChannel was read, so every value is known and no reflection is
    // needed.
    if (mask0 == 0xffffffdf.toInt()) {
      // Required fields are checked in constructor order, so the first absent one is the one
      // reported.
      if (phoneNo == null) {
        throw Util.missingProperty("phoneNo", "phoneNo", reader)
      } else if (password == null) {
        throw Util.missingProperty("password", "password", reader)
      } else if (countryCode == null) {
        throw Util.missingProperty("countryCode", "countryCode", reader)
      } else if (areaCode == null) {
        throw Util.missingProperty("areaCode", "areaCode", reader)
      } else if (appLanguageCode == null) {
        throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader)
      } else if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      }
      return RegisterByPhoneReq(
        phoneNo = phoneNo,
        password = password,
        countryCode = countryCode,
        areaCode = areaCode,
        appLanguageCode = appLanguageCode,
        registerChannel = registerChannel_!!,
        code = code,
      )
    } else {
      // Finds the synthetic constructor with parameters: five strings, the Int channel, code, the
      // Int mask and the marker type. The value types must match that list exactly or the lookup
      // fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterByPhoneReq> = this.constructorRef ?:
          RegisterByPhoneReq::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // registerChannel_ is passed as 0, but bit 5 in mask0 makes the constructor use
      // RegisterChannelType.Android.type; null fills the marker parameter.
      return localConstructor.newInstance(
        phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        password ?: throw Util.missingProperty("password", "password", reader),
        countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader),
        registerChannel_,
        code ?: throw Util.missingProperty("code", "code", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterByPhoneReq?) {
    // Refuses null instead of emitting JSON null; nullSafe() wrapping handles nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven fields unconditionally, including a default registerChannel.
    writer.beginObject()
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
