/*
 * Reads and writes LoginByPhonePassWordReq as a JSON object with three required strings. fromJson
 * gathers areaCode, phoneNo and passWord in any order, skips unknown keys, and builds the request
 * only after endObject; toJson writes the same three fields in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByPhonePassWordReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginByPhonePassWordReq>() {
  /**
   * Index 0, 1 or 2 from selectName picks the when branch in fromJson, so this order and those
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "passWord")

  /**
   * One adapter handles all three fields because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoginByPhonePassWordReq").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginByPhonePassWordReq {
    var areaCode: String? = null
    var phoneNo: String? = null
    var passWord: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here at once, e.g. {"areaCode":null} fails before the rest of
        // the object is read.
        0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
            "areaCode", reader)
        1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
            "phoneNo", reader)
        2 -> passWord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passWord",
            "passWord", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never present leaves its local null, so input without passWord fails here with a
    // missing-property error.
    return LoginByPhonePassWordReq(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginByPhonePassWordReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("passWord")
    stringAdapter.toJson(writer, value_.passWord)
    writer.endObject()
  }
}
