/*
 * Converts a MergeEmailReq to and from a JSON object with seven keys. fromJson reads the keys in
 * any order into local holders and rejects an explicit null for any field except countryCode. Once
 * the object closes, it builds the result through one of two constructors, chosen by whether
 * registerChannel was present. toJson writes the keys back in a fixed order through the same
 * delegate adapters. The reflectively found constructor is cached in a field and shared between
 * calls.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MergeEmailReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MergeEmailReq>() {
  /**
   * The position of each name is the index selectName returns, which is the branch number in
   * fromJson, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "merge", "openId",
      "countryCode", "appLanguageCode", "loginType", "registerChannel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "merge")

  /**
   * countryCode is the only field allowed to be null, so it has its own adapter and no null check
   * when read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "loginType")

  /**
   * The value is written once on first need; if two threads race, both look the constructor up and
   * either copy works the same.
   */
  @Volatile
  private var constructorRef: Constructor<MergeEmailReq>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MergeEmailReq").append(')') }

  override fun fromJson(reader: JsonReader): MergeEmailReq {
    var email: String? = null
    var merge: Boolean? = null
    var openId: String? = null
    var countryCode: String? = null
    var appLanguageCode: String? = null
    var loginType: Int? = null
    // Unlike the other holders this one starts non-null, so it can be passed straight to the
    // reflective constructor when the key is absent.
    var registerChannel: Int? = 0
    // Mask for Kotlin's default-argument constructor, where a set bit means that parameter takes
    // its default; all bits start set and only bit 6, for registerChannel, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          merge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merge", "merge",
              reader)
        }
        2 -> {
          openId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openId", "openId",
              reader)
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          appLanguageCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        }
        5 -> {
          loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
              "loginType", reader)
        }
        6 -> {
          registerChannel = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("registerChannel", "registerChannel", reader)
          // Clearing 0x40 records that registerChannel came from the input, so this value must be
          // used instead of the default.
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with bit 6 cleared, so this is true exactly when registerChannel was read;
    // otherwise the mask stays -1 and the reflective path lets MergeEmailReq supply its own
    // default.
    return if (mask0 == 0xffffffbf.toInt()) {
      MergeEmailReq(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        merge = merge ?: throw Util.missingProperty("merge", "merge", reader),
        openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
        countryCode = countryCode,
        appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode",
            "appLanguageCode", reader),
        loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
        registerChannel = registerChannel as Int
      )
    } else {
      // The parameter types mirror the default-argument constructor: the seven fields, then the
      // int mask and a DefaultConstructorMarker; changing MergeEmailReq's parameters requires
      // changing this list too.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<MergeEmailReq> = this.constructorRef ?:
          MergeEmailReq::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          merge ?: throw Util.missingProperty("merge", "merge", reader),
          openId ?: throw Util.missingProperty("openId", "openId", reader),
          countryCode,
          appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode",
              reader),
          loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
          registerChannel,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MergeEmailReq?) {
    // A null value_ is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("merge")
    booleanAdapter.toJson(writer, value_.merge)
    writer.name("openId")
    stringAdapter.toJson(writer, value_.openId)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.endObject()
  }
}
