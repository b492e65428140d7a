/*
 * Converts LoginByOauthReq to and from a JSON object for Moshi. fromJson reads keys in any order
 * into nullable locals and skips unknown keys. It builds the request only after endObject, so an
 * explicit null for a required field fails at once, while an absent one fails at construction.
 * toJson writes all seven fields in one fixed order, including email and countryCode.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByOauthReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginByOauthReq>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson, where 0 is openId and 6 is isLoginByOauth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("openId", "email", "countryCode",
      "appLanguageCode", "loginType", "registerChannel", "isLoginByOauth")

  /**
   * One adapter serves both required string fields, openId and appLanguageCode; fromJson is what
   * turns a null from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "openId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Shared by loginType and registerChannel; a JSON null read through it is turned into an error
   * in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "loginType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLoginByOauth")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoginByOauthReq").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginByOauthReq {
    // A local still null after the loop means the key never appeared; a key repeated in the input
    // overwrites it, so the last value wins.
    var openId: String? = null
    var email: String? = null
    var countryCode: String? = null
    var appLanguageCode: String? = null
    var loginType: Int? = null
    var registerChannel: Int? = null
    var isLoginByOauth: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> openId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openId",
            "openId", reader)
        // email and countryCode may be absent or JSON null, and then stay null in the result.
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> countryCode = nullableStringAdapter.fromJson(reader)
        3 -> appLanguageCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        4 -> loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
            "loginType", reader)
        5 -> registerChannel = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("registerChannel", "registerChannel", reader)
        6 -> isLoginByOauth = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isLoginByOauth", "isLoginByOauth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginByOauthReq(
        openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
        email = email,
        countryCode = countryCode,
        appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode",
            "appLanguageCode", reader),
        loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
        registerChannel = registerChannel ?: throw
            Util.missingProperty("registerChannel", "registerChannel", reader),
        isLoginByOauth = isLoginByOauth ?: throw Util.missingProperty("isLoginByOauth",
            "isLoginByOauth", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginByOauthReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openId")
    stringAdapter.toJson(writer, value_.openId)
    writer.name("email")
    // With a writer whose serializeNulls is off, a null email drops both this name and its value
    // from the output.
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.name("isLoginByOauth")
    booleanAdapter.toJson(writer, value_.isLoginByOauth)
    writer.endObject()
  }
}
