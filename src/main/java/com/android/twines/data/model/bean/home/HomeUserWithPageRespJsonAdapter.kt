/*
 * Converts HomeUserWithPageResp to and from a JSON object with the keys count, page and data. It
 * uses one Int adapter for both numbers and a List<HomeUserResp> adapter, both taken from the
 * given Moshi. fromJson reads keys in any order and skips unknown ones. It records in a bit mask
 * which of count and page appeared, while data must always be present. When either number is
 * absent, it builds the object through the Kotlin defaults constructor, looked up by reflection
 * once and then cached.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeUserWithPageRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeUserWithPageResp>() {
    /**
     * Cached reflective constructor, filled on the first fromJson call that lacks count or page.
     * It is volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<HomeUserWithPageResp>? = null

    /**
     * selectName returns 0, 1 and 2 for count, page and data in this order, which the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "page", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val mutableListOfHomeUserRespAdapter: JsonAdapter<List<HomeUserResp>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    HomeUserResp::class.java), emptySet(), "data")

    /**
     * The capacity of 42 is the exact result length: 21 for the prefix, 20 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HomeUserWithPageResp").append(')') }

    override fun fromJson(reader: JsonReader): HomeUserWithPageResp {
        // The 0 starting values are only placeholders, since whether a number was actually read is
        // known from mask0, not from the value.
        var count: Int? = 0
        var page: Int? = 0
        var data: List<HomeUserResp>? = null

        // A cleared bit means the matching defaulted parameter was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = this.intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }

                    // Clears bit 0 to mark count as read, so -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    page = this.intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }

                    // Clears bit 1 to mark page as read, and with both numbers read the mask is
                    // 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // data has no bit in the mask, so an explicit null fails here and an absent key
                // fails later with missingProperty.
                2 -> data = this.mutableListOfHomeUserRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Only both bits cleared takes the direct path. If page was missing, the mask stays
        // 0xfffffffe, the reflective path runs, and the set bit makes the defaults constructor use
        // page's default instead of the placeholder 0.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HomeUserWithPageResp(
                    count = count!!,
                    page = page!!,
                    data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HomeUserWithPageResp> = this.constructorRef
                    ?: HomeUserWithPageResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the two ints, the list, the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                    count,
                    page,
                    data ?: throw Util.missingProperty("data_", "data", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the keys in the fixed order count, page, data, and throws on a null value instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HomeUserWithPageResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)

        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)

        writer.name("data")
        this.mutableListOfHomeUserRespAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
