/*
 * Converts between JSON objects with the keys isPublic and picFile and AppIntroductionPic values.
 * fromJson accepts the keys in any order, skips unknown ones, rejects explicit nulls and requires
 * both keys. toJson writes both keys, in that order.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppIntroductionPicJsonAdapter(moshi: Moshi) : JsonAdapter<AppIntroductionPic>() {
  /**
   * Index 0 is isPublic and index 1 is picFile; fromJson's branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPublic", "picFile")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isPublic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "picFile")

  /**
   * Capacity 40 is the exact length of the label: 21 characters for the prefix, 18 for
   * AppIntroductionPic and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AppIntroductionPic").append(')') }

  override fun fromJson(reader: JsonReader): AppIntroductionPic {
    var isPublic: Boolean? = null
    var picFile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // isPublic must be a JSON boolean; an explicit null throws rather than defaulting to
        // false.
        0 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        1 -> picFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picFile",
            "picFile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"picFile":"a.jpg"} reaches this point with isPublic still null and fails as a
    // missing property.
    return AppIntroductionPic(
        isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
        picFile = picFile ?: throw Util.missingProperty("picFile", "picFile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppIntroductionPic?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.name("picFile")
    stringAdapter.toJson(writer, value.picFile)
    writer.endObject()
  }
}
