/*
 * Converts RegisterByEmailReq to and from a JSON object through Moshi. fromJson matches each name
 * against options and reads values with the shared string and int adapters. It records in mask0
 * whether registerChannel was seen. It then builds the object with the plain constructor, or, when
 * registerChannel is absent, with a cached reflective constructor that applies the class default.
 * toJson writes all six fields in one fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterByEmailReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterByEmailReq>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 5
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "code",
      "countryCode", "appLanguageCode", "registerChannel")

  /**
   * One String adapter serves all five text fields; the "email" argument only names a field for
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "registerChannel")

  @Volatile
  private var constructorRef: Constructor<RegisterByEmailReq>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegisterByEmailReq").append(')') }

  override fun fromJson(reader: JsonReader): RegisterByEmailReq {
    var email: String? = null
    var password: String? = null
    var code: String? = null
    var countryCode: String? = null
    var appLanguageCode: String? = null
    // The placeholder 0 only matters once the JSON supplies registerChannel; otherwise the mask
    // makes the constructor ignore it.
    var registerChannel_: Int? = 0
    // Every bit set means every parameter takes its default. Clearing bit 5 (0x20) marks
    // registerChannel, the sixth parameter, as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped along with their values, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at once, whereas an absent name is only reported after the
        // whole object has been read.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        4 -> appLanguageCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        5 -> {
          registerChannel_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("registerChannel", "registerChannel", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with only bit 5 cleared, meaning registerChannel was present. Example:
    // input without registerChannel leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xffffffdf.toInt()) {
      // Absent fields are checked in parameter order, so only the first missing one is reported.
      if (email == null) {
        throw Util.missingProperty("email", "email", reader)
      } else if (password == null) {
        throw Util.missingProperty("password", "password", reader)
      } else if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      } else if (countryCode == null) {
        throw Util.missingProperty("countryCode", "countryCode", reader)
      } else if (appLanguageCode == null) {
        throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader)
      }
      return RegisterByEmailReq(
        email = email,
        password = password,
        code = code,
        countryCode = countryCode,
        appLanguageCode = appLanguageCode,
        registerChannel = registerChannel_!!,
      )
    } else {
      // Looks up the synthetic constructor that takes five strings, registerChannel, the bit mask
      // and a marker. It uses the class default for each parameter whose mask bit is set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterByEmailReq> = this.constructorRef ?:
          RegisterByEmailReq::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // registerChannel_ is still 0 here, but bit 5 of mask0 is set, so the constructor replaces
      // it with its default; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        email ?: throw Util.missingProperty("email", "email", reader),
        password ?: throw Util.missingProperty("password", "password", reader),
        code ?: throw Util.missingProperty("code", "code", reader),
        countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader),
        registerChannel_,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterByEmailReq?) {
    // Null is rejected rather than written as JSON null; wrapping with nullSafe() is the route for
    // nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // registerChannel is always written, even when it holds the default, in the same order as
    // options.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.endObject()
  }
}
