/*
 * Reads and writes GroupQRCodeResp with Moshi, using one String adapter for both keys. fromJson
 * tracks in a bit mask which keys appeared. With both keys present it calls the constructor
 * directly; otherwise it calls the cached defaults constructor, so each missing key takes its
 * declared default.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupQRCodeRespJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<GroupQRCodeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qrCode", "expirationDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  @Volatile
  private var constructorRef: Constructor<GroupQRCodeResp>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupQRCodeResp").append(')')
    }

  override fun fromJson(reader: JsonReader): GroupQRCodeResp {
    var qrCode: String? = null
    var expirationDate: String? = null
    // Bit 0 stands for qrCode and bit 1 for expirationDate; a set bit means that parameter uses
    // its default.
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
          qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qrCode",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expirationDate", "expirationDate", reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -4, so this path needs both keys.
    if (mask0 == -4) {
        // All parameters with defaults are non-null, can use an exhaustive constructor call
        return GroupQRCodeResp(
        qrCode!!,
        expirationDate!!
      )
    }
    // The signature is the two Strings, the Int mask and the marker, matching the Kotlin defaults
    // constructor.
    val localConstructor: Constructor<GroupQRCodeResp> = this.constructorRef ?:
        GroupQRCodeResp::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also {
        this.constructorRef = it
    }
    // Example: JSON with only qrCode leaves mask0 at -2, so expirationDate becomes its
    // empty-string default and the null passed for it is ignored.
    return localConstructor.newInstance(qrCode, expirationDate, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GroupQRCodeResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrCode")
    stringAdapter.toJson(writer, value_.qrCode)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
