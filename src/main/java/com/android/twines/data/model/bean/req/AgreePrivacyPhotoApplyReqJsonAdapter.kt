/*
 * Converts AgreePrivacyPhotoApplyReq to and from a JSON object with the keys id, status and
 * remark. One Int adapter serves both numeric fields, and a String adapter serves remark. fromJson
 * accepts the keys in any order and records in a bit mask whether remark arrived. It then calls
 * the primary constructor, or, when remark is absent, a defaults constructor that it finds by
 * reflection once and caches. toJson writes the three keys back in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreePrivacyPhotoApplyReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreePrivacyPhotoApplyReq>() {
  /**
   * selectName returns the index into this list, so the 0, 1 and 2 branches in fromJson must stay
   * in the same order as id, status and remark.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "remark")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  /**
   * Set on the first pass through the defaults path and reused after that; volatile so a lookup
   * done on one thread is visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AgreePrivacyPhotoApplyReq>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AgreePrivacyPhotoApplyReq").append(')') }

  override fun fromJson(reader: JsonReader): AgreePrivacyPhotoApplyReq {
    var id: Int? = null
    var status: Int? = null
    var remark: String? = null
    // Every bit starts set, and a set bit tells the defaults constructor to supply that parameter
    // itself; only bit 2, remark's position, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            status = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
          remark = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remark", "remark", reader)
          // Clears bit 2, so -1 becomes 0xfffffffb, which marks remark as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when remark was read, so the plain constructor can be used; a missing id or
    // status still throws missingProperty here.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters except the ones we set below are non-null
      return AgreePrivacyPhotoApplyReq(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        remark = remark as kotlin.String
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AgreePrivacyPhotoApplyReq> = this.constructorRef ?:
        AgreePrivacyPhotoApplyReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments are the three fields, then the mask, then a null marker. If remark was absent,
    // the mask stays -1 and the null remark is replaced by the constructor's default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        remark,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreePrivacyPhotoApplyReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
