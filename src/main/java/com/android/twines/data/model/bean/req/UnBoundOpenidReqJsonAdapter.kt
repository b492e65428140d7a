/*
 * Serializes UnBoundOpenidReq as a JSON object carrying one required integer, loginType, and
 * parses it back. Parsing scans the object's names against options, stores loginType in a nullable
 * local and builds the request after endObject. An absent or null value raises an error instead of
 * yielding a default. Writing opens an object, emits loginType through intAdapter and closes it.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Moshi

class UnBoundOpenidReqJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<UnBoundOpenidReq>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("loginType")

  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "loginType")

  /**
   * 38 equals 21 prefix characters, 16 for UnBoundOpenidReq and one ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UnBoundOpenidReq").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): UnBoundOpenidReq {
    var loginType: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option only 0 or -1 can come back; names that give -1 are skipped together
      // with their values.
      when (reader.selectName(options)) {
        0 -> {
          loginType = intAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("loginType", "loginType", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnBoundOpenidReq(
        loginType = loginType ?: throw
            com.squareup.moshi.internal.Util.missingProperty("loginType", "loginType", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: UnBoundOpenidReq?) {
    // The parameter is nullable because of the JsonAdapter signature, but null input is rejected
    // here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.endObject()
  }
}
