/*
 * Reads and writes PostSystemMessageReq as an object whose only key, systemMessageIds, holds an
 * array of numbers. Parsing uses a MutableList-of-Long adapter taken from Moshi and skips any
 * other key along with its value. It fails if the list is null or absent.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostSystemMessageReqJsonAdapter(moshi: Moshi) :
  JsonAdapter<PostSystemMessageReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("systemMessageIds")

  /**
   * Long::class.javaObjectType requests the boxed Long, because a generic list element cannot be
   * the primitive long.
   */
  private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      Long::class.javaObjectType), emptySet(), "systemMessageIds")

  /**
   * Capacity 42 fits the text exactly: 21 prefix characters, 20 for the class name and 1 for the
   * paren.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostSystemMessageReq").append(')')
  }

  override fun fromJson(reader: JsonReader): PostSystemMessageReq {
    var systemMessageIds: MutableList<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> systemMessageIds = mutableListOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("systemMessageIds",
            "systemMessageIds", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostSystemMessageReq(
        systemMessageIds = systemMessageIds ?: throw Util.missingProperty("systemMessageIds",
        "systemMessageIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostSystemMessageReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemMessageIds")
    // The model holds a read-only List while the adapter is typed for MutableList, so
    // toMutableList makes a copy before writing.
    mutableListOfLongAdapter.toJson(writer, value_.systemMessageIds.toMutableList())
    writer.endObject()
  }
}
