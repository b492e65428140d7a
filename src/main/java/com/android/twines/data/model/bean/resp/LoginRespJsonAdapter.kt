/*
 * Reads and writes LoginResp JSON with Moshi. fromJson collects token and userInfo in any order
 * and skips unknown keys. It tracks in a one-bit mask whether token appeared, and it fails when
 * userInfo never appeared. A missing token is filled by a lazily cached reflective constructor
 * that applies the default. toJson always writes both keys.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "userInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(),
      "userInfo")

  @Volatile
  private var constructorRef: Constructor<LoginResp>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginResp").append(')') }

  override fun fromJson(reader: JsonReader): LoginResp {
    var token: String? = null
    var userInfo: UserInfo? = null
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
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
          // Clears bit 0, marking token as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // userInfo clears no mask bit because it has no default, so its absence is detected by
          // its staying null and is reported through missingProperty below.
          userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "userInfo",
              reader)
        }
      }
    }
    reader.endObject()
    // Only token has a default, so 0xfffffffe means it was read. Otherwise the mask stays -1 and
    // the defaults constructor substitutes the empty string.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoginResp(
          token = token as String,
          userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader)
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginResp> = this.constructorRef ?:
          LoginResp::class.java.getDeclaredConstructor(String::class.java, UserInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passing a null token with bit 0 still set makes the constructor use the declared default
      // in its place.
      localConstructor.newInstance(
          token,
          userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
