/*
 * Converts UpdateUserInfoReq to and from JSON with Moshi. fromJson reads each key into a nullable
 * local, chosen by its position in options, and builds the object only after endObject, so a
 * missing required key is caught after the whole object is read. toJson writes all seven keys in a
 * fixed order through three shared adapters.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {'avatar': String, 'nickName': String, 'birthday': String, 'gender': String, 'countryCode': String, 'signatureInfo': String, 'moodStatusId': Int, }
 */
class UpdateUserInfoReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserInfoReq>() {
  /**
   * The order of these keys sets the indices selectName returns, from 0 for avatar to 6 for
   * moodStatusId, and reordering them breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "nickName", "birthday",
      "gender", "countryCode", "signatureInfo", "moodStatusId")

  /**
   * One String adapter serves all five required string fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Used only for signatureInfo, so a JSON null there is accepted instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "signatureInfo")

      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "moodStatusId")

  override fun toString(): String {
    // A capacity of 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
    // closing parenthesis.
    val result = StringBuilder(39)
    result.append("GeneratedJsonAdapter(").append("UpdateUserInfoReq").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): UpdateUserInfoReq {
    // Each local starts null, so a required field still null after the loop means its key never
    // appeared.
    var avatar: String? = null
    var nickName: String? = null
    var birthday: String? = null
    var gender: String? = null
    var countryCode: String? = null
    var signatureInfo: String? = null
    var moodStatusId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, before the
        // rest of the object is read.
        0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        1 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)
        2 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
            "birthday", reader)
        3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        4 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        // There is no null check here, so a null or absent signatureInfo yields null in the
        // result.
        5 -> signatureInfo = nullableStringAdapter.fromJson(reader)
        6 -> moodStatusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moodStatusId",
            "moodStatusId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null throws missingProperty; for example, JSON without gender
    // fails here even if every other key was valid.
    return UpdateUserInfoReq(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
        birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        signatureInfo = signatureInfo,
        moodStatusId = moodStatusId ?: throw Util.missingProperty("moodStatusId", "moodStatusId",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserInfoReq?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("signatureInfo")
    nullableStringAdapter.toJson(writer, value_.signatureInfo)
    writer.name("moodStatusId")
    intAdapter.toJson(writer, value_.moodStatusId)
    writer.endObject()
  }
}
