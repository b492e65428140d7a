/*
 * Moshi adapter for OutHeartHelperBean. fromJson reads count, data and page, skips unknown keys,
 * and clears one mask bit for each field it finds, since all three have defaults. When all three
 * are present it builds the object directly. Otherwise the cached synthetic constructor fills the
 * missing ones: 0 for the integers and an empty list for data. toJson always writes all three
 * keys.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutHeartHelperBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutHeartHelperBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "page")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * The list adapter is built from a parameterized List<HeartHelperBean> type, so each element
     * is converted by whichever adapter Moshi resolves for HeartHelperBean.
     */
    private val listOfHeartHelperBeanAdapter: JsonAdapter<List<HeartHelperBean>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HeartHelperBean::class.java),
            emptySet(),
            "data"
        )

    @Volatile
    private var constructorRef: Constructor<OutHeartHelperBean>? = null

    override fun fromJson(reader: JsonReader): OutHeartHelperBean {
        var count: Int? = 0
        // Stays null when the key is absent; the synthetic constructor ignores it because bit 1
        // stays set, and it substitutes the default empty list.
        var data_: List<HeartHelperBean>? = null
        var page: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    data_ =
                            listOfHeartHelperBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    page =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared; for {"count":5,"page":1} the mask ends at
        // 0xfffffffa, so data falls back to an empty list through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return OutHeartHelperBean(
                count = count!!,
                data = data_!!,
                page = page!!
            )
        } else {
            // The signature is the three field types, then an int mask, then
            // DefaultConstructorMarker; it is resolved on first use and reused on later calls.
            val localConstructor: Constructor<OutHeartHelperBean> = this.constructorRef
                ?: (OutHeartHelperBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            return localConstructor.newInstance(count, data_, page, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OutHeartHelperBean?) {
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("data")
        listOfHeartHelperBeanAdapter.toJson(writer, value_.data)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("OutHeartHelperBean")
            append(')')
        }.toString()
    }
}
