/*
 * Moshi adapter for GetChatTopSetResp, whose two properties both have defaults. fromJson reads the
 * known names, skips the rest, and clears one mask bit for each property it finds. If both were
 * present it calls the normal constructor. Otherwise it looks up the synthetic default-argument
 * constructor once, caches it in constructorRef, and passes the mask so that absent properties
 * take their declared defaults. toJson always writes both fields.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class `GetChatTopSetRespJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<GetChatTopSetResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imGroupId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  // Cached synthetic constructor that applies the class's default values
  @Volatile
  private var constructorRef: Constructor<GetChatTopSetResp>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetChatTopSetResp").append(')') }

  public override fun fromJson(reader: JsonReader): GetChatTopSetResp {
    var imGroupId: String? = null
    // The starting value of an absent property is ignored, because its still-set mask bit makes
    // the synthetic constructor use the declared default instead.
    var status: Int? = 0
    // Bits still set mark properties that were absent and need their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imGroupId", "imGroupId",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is imGroupId and bit 1 is status, and clearing both from -1 gives -4. JSON holding
    // only "status" leaves -3, so it goes down the constructor path below.
    if (mask0 == -4) {
      return GetChatTopSetResp(
          imGroupId = imGroupId as String,
          status = status as Int
      )
    }
    // The parameter types are the two properties, the int mask and the marker type, matching
    // Kotlin's synthetic defaults constructor. @Volatile makes the cached reference visible to
    // other threads.
    val localConstructor: Constructor<GetChatTopSetResp> = this.constructorRef
        ?: GetChatTopSetResp::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(imGroupId, status, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: GetChatTopSetResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imGroupId")
    stringAdapter.toJson(writer, value_.imGroupId)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
