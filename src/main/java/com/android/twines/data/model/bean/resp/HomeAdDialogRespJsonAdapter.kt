/*
 * Converts a HomeAdDialogResp to and from a JSON object with twelve keys, all of them required.
 * fromJson reads each recognised key into a nullable local. After the object closes, it builds the
 * response and throws for any key that never appeared. toJson writes every property back in the
 * same key order, with Int values sharing one adapter and String values sharing another.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeAdDialogRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeAdDialogResp>() {
  /**
   * The index positions here match the numbered when branches in fromJson, so adding or reordering
   * a key means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jumpType", "link",
      "padPicture", "pcPicture", "picture", "showPageType", "sort", "startDate", "status", "title",
      "userPushIdentityType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomeAdDialogResp").append(')') }

  override fun fromJson(reader: JsonReader): HomeAdDialogResp {
    // Null here means the key has not been read yet. The class has no defaults, so any local still
    // null at the end is an error.
    var id: Int? = null
    var jumpType: Int? = null
    var link: String? = null
    var padPicture: String? = null
    var pcPicture: String? = null
    var picture: String? = null
    var showPageType: Int? = null
    var sort: Int? = null
    var startDate: String? = null
    var status: Int? = null
    var title: String? = null
    var userPushIdentityType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name and its whole value are
          // skipped, and unknown keys cause no error.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a key that is present throws here, which is separate from the
        // missing-key error thrown later. A repeated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpType",
            "jumpType", reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        3 -> padPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("padPicture",
            "padPicture", reader)
        4 -> pcPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcPicture",
            "pcPicture", reader)
        5 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
        6 -> showPageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPageType",
            "showPageType", reader)
        7 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        8 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        11 -> userPushIdentityType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userPushIdentityType", "userPushIdentityType", reader)
      }
    }
    // Construction waits until the whole object has been read, so keys may arrive in any order.
    reader.endObject()
    // Each absent key throws with its name. Arguments are checked in the order listed, so if both
    // link and title are missing, link is the one reported.
    return HomeAdDialogResp(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      jumpType = jumpType ?: throw Util.missingProperty("jumpType", "jumpType", reader),
      link = link ?: throw Util.missingProperty("link", "link", reader),
      padPicture = padPicture ?: throw Util.missingProperty("padPicture", "padPicture", reader),
      pcPicture = pcPicture ?: throw Util.missingProperty("pcPicture", "pcPicture", reader),
      picture = picture ?: throw Util.missingProperty("picture", "picture", reader),
      showPageType = showPageType ?: throw Util.missingProperty("showPageType", "showPageType",
          reader),
      sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
      startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      userPushIdentityType = userPushIdentityType ?: throw
          Util.missingProperty("userPushIdentityType", "userPushIdentityType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeAdDialogResp?) {
    // Null input is rejected, so callers writing a response that may be null need the nullSafe
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written every time with non-null values, so output from this method
    // always passes fromJson's required-key checks.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("jumpType")
    intAdapter.toJson(writer, value_.jumpType)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("padPicture")
    stringAdapter.toJson(writer, value_.padPicture)
    writer.name("pcPicture")
    stringAdapter.toJson(writer, value_.pcPicture)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("showPageType")
    intAdapter.toJson(writer, value_.showPageType)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("userPushIdentityType")
    intAdapter.toJson(writer, value_.userPushIdentityType)
    writer.endObject()
  }
}
