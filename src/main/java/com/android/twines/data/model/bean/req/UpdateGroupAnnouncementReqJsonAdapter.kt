/*
 * Turns UpdateGroupAnnouncementReq into a JSON object with one string key, announcement, and back.
 * fromJson reads names until the object ends and keeps announcement in a nullable local. Unknown
 * names are skipped, a repeated key overwrites the earlier value, and a missing or null value
 * throws. toJson writes just that key through stringAdapter, which is created once together with
 * options and shared by both directions.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Moshi

class UpdateGroupAnnouncementReqJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<UpdateGroupAnnouncementReq>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("announcement")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(String::class.java, emptySet(), "announcement")

  /**
   * 48 covers the 21-character prefix, the 26 characters of UpdateGroupAnnouncementReq and ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateGroupAnnouncementReq").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): UpdateGroupAnnouncementReq {
    var announcement: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result is refused here, so announcement is never stored as null.
          announcement = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("announcement", "announcement",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so the whole object has been consumed even when the
    // key turns out to be absent.
    return UpdateGroupAnnouncementReq(
        announcement = announcement ?: throw
            com.squareup.moshi.internal.Util.missingProperty("announcement", "announcement",
            reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: UpdateGroupAnnouncementReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written here must match the name in options so that fromJson can read this output
    // back.
    writer.name("announcement")
    stringAdapter.toJson(writer, value_.announcement)
    writer.endObject()
  }
}
