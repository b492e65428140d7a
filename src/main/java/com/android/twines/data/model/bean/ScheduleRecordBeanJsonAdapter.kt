/*
 * Converts ScheduleRecordBean to and from JSON with the keys count, data and page. The data array
 * is decoded through a Moshi list adapter built from the SchedulePageBean element type. Reading
 * clears a mask bit for each defaulted field it sees. It then calls the constructor directly, or
 * the cached reflective defaults constructor if any default is needed. Writing always emits all
 * three keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ScheduleRecordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleRecordBean>() {
  /**
   * Indexes 0, 1 and 2 from selectName map to count, data and page, which are also bits 0 to 2 of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")

  /**
   * The parameterized List type makes Moshi build a list adapter that decodes each array element
   * as a SchedulePageBean.
   */
  private val listOfSchedulePageBeanAdapter: JsonAdapter<List<SchedulePageBean>> =
      moshi.adapter<List<SchedulePageBean>>(Types.newParameterizedType(List::class.java,
      SchedulePageBean::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ScheduleRecordBean>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ScheduleRecordBean").append(')') }

  override fun fromJson(reader: JsonReader): ScheduleRecordBean? = try {
      reader.beginObject()
      var count: Int? = 0
      var data_: List<SchedulePageBean>? = null
      var page: Int? = 0
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          // data has no default, so it clears no bit; if the data key is absent, decoding fails
          // below with a missing-property error.
          1 -> data_ = listOfSchedulePageBeanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
          2 -> {
            page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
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
      // 0xfffffffa means bits 0 and 2 were cleared, so both count and page were present. Example:
      // {"data":[]} leaves mask0 at -1, so the reflective path runs and the class defaults give
      // count 0 and page 1, not the local seed of 0 for page.
      if (mask0 == 0xfffffffa.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          ScheduleRecordBean(
              count = count!!,
              data = data_ ?: throw Util.missingProperty("data_", "data", reader),
              page = page!!
          )
      } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ScheduleRecordBean> =
                this.constructorRef ?:
                ScheduleRecordBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which of count and page to replace with
            // their defaults; the final null fills the marker parameter.
            localConstructor.newInstance(
                count,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                page,
                mask0,
                null
            )
          }
  } catch (undeclared: Throwable) {
      throw undeclared
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleRecordBean?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("count")
      intAdapter.toJson(writer, value_.count)

      writer.name("data")
      listOfSchedulePageBeanAdapter.toJson(writer, value_.data)

      writer.name("page")
      intAdapter.toJson(writer, value_.page)

      writer.endObject()
  }
}
