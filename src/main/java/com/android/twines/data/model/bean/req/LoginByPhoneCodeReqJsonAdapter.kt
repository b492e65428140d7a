/*
 * Reads and writes LoginByPhoneCodeReq as a JSON object with three required strings, areaCode,
 * phoneNo and code. fromJson collects them in any order, skipping unknown keys, and constructs the
 * request only after endObject; toJson writes the three fields in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByPhoneCodeReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginByPhoneCodeReq>() {
  /**
   * Positions 0 to 2 here map to the when branches in fromJson, so reordering one means reordering
   * the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "code")

  /**
   * A single adapter covers all three fields since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoginByPhoneCodeReq").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginByPhoneCodeReq {
    var areaCode: String? = null
    var phoneNo: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws immediately, e.g. {"areaCode":null} fails here rather than
        // when the request is built.
        0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
            "areaCode", reader)
        1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
            "phoneNo", reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so {"areaCode":"86","phoneNo":"1"} fails
    // here with code reported missing.
    return LoginByPhoneCodeReq(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginByPhoneCodeReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
