/*
 * Converts UserPhotosResp to and from JSON with Moshi, handing each field to a per-type adapter
 * obtained at construction. fromJson reads names in any order, rejects explicit nulls for
 * non-nullable fields and skips unknown names. It records in a bit mask which defaulted fields
 * appeared, and that mask decides whether the plain constructor or Kotlin's defaults constructor
 * builds the result. toJson writes every field back under the same names.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserPhotosRespJsonAdapter (
    moshi: Moshi
) : JsonAdapter<UserPhotosResp>() {

  /**
   * The order of these names fixes the indexes that selectName returns, so reordering them
   * requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileId",
      "isCover", "isPublic", "isReview", "mediaType", "picId", "videoTime", "sourceFileId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "mediaType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "picId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sourceFileId")

  @Volatile
  private var constructorRef: Constructor<UserPhotosResp>? = null

  override fun toString(): String {
    val builder = StringBuilder(36)
    builder.append("GeneratedJsonAdapter(").append("UserPhotosResp").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): UserPhotosResp {
    var fileId: String? = null
    var isCover: Boolean? = false
    var isPublic: Boolean? = false
    var isReview: Boolean? = false
    var mediaType: Int? = 0
    var picId: Long? = 0
    var videoTime: Int? = 0
    var sourceFileId: String? = null
    // Bit i stays set while the i-th defaulted field (fileId through videoTime) is absent, and a
    // set bit makes the defaults constructor use the declared default. Example: JSON with only
    // fileId and picId clears bits 1 and 32, leaving -34.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name.
      when (reader.selectName(this.options)) {
        0 -> {
          fileId = this.stringAdapter.fromJson(reader)
          if (fileId == null) {
            throw Util.unexpectedNull("fileId", "fileId", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isCover = this.booleanAdapter.fromJson(reader)
          if (isCover == null) {
            throw Util.unexpectedNull("isCover", "isCover", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isPublic = this.booleanAdapter.fromJson(reader)
          if (isPublic == null) {
            throw Util.unexpectedNull("isPublic", "isPublic", reader)
          }
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isReview = this.booleanAdapter.fromJson(reader)
          if (isReview == null) {
            throw Util.unexpectedNull("isReview", "isReview", reader)
          }
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          mediaType = this.intAdapter.fromJson(reader)
          if (mediaType == null) {
            throw Util.unexpectedNull("mediaType", "mediaType", reader)
          }
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          picId = this.longAdapter.fromJson(reader)
          if (picId == null) {
            throw Util.unexpectedNull("picId", "picId", reader)
          }
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          videoTime = this.intAdapter.fromJson(reader)
          if (videoTime == null) {
            throw Util.unexpectedNull("videoTime", "videoTime", reader)
          }
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          // This field is nullable and has no default, so a JSON null is accepted and no mask bit
          // tracks it; if the name is absent the value stays null.
          sourceFileId = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present, so the primary constructor can be used directly
    if (mask0 == -128 ) {
      // -128 is -1 with its low seven bits cleared, meaning all seven defaulted fields were read,
      // so none of these casts can fail.
      return UserPhotosResp(
          fileId = fileId as String,
          isCover = isCover as Boolean,
          isPublic = isPublic as Boolean,
          isReview = isReview as Boolean,
          mediaType = mediaType as Int,
          picId = picId as Long,
          videoTime = videoTime as Int,
          sourceFileId = sourceFileId
      )
    }
    // The parameters mirror the primary constructor, followed by the int mask and the marker type
    // that Kotlin appends to its synthetic defaults constructor.
    val constructor = this.constructorRef ?: UserPhotosResp::class.java.getDeclaredConstructor(
        String::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
        Int::class.java, Long::class.java, Int::class.java, String::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Fields whose mask bit is still set get their declared defaults, so the unread locals passed
    // for them are ignored; the trailing null fills the marker slot.
    return constructor.newInstance(
        fileId,
        isCover,
        isPublic,
        isReview,
        mediaType,
        picId,
        videoTime,
        sourceFileId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPhotosResp?) {
    // Only non-null values are handled here; the message points callers to nullSafe() for nullable
    // use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileId")
    this.stringAdapter.toJson(writer, value_.fileId)
    writer.name("isCover")
    this.booleanAdapter.toJson(writer, value_.isCover)
    writer.name("isPublic")
    this.booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("isReview")
    this.booleanAdapter.toJson(writer, value_.isReview)
    writer.name("mediaType")
    this.intAdapter.toJson(writer, value_.mediaType)
    writer.name("picId")
    this.longAdapter.toJson(writer, value_.picId)
    writer.name("videoTime")
    this.intAdapter.toJson(writer, value_.videoTime)
    writer.name("sourceFileId")
    this.nullableStringAdapter.toJson(writer, value_.sourceFileId)
    writer.endObject()
  }


}
