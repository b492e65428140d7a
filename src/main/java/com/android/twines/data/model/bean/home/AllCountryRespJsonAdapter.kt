/*
 * Reads and writes AllCountryResp as JSON for Moshi, sharing one adapter per value type. fromJson
 * matches keys against a fixed option table and clears a bit in a mask for each property it reads.
 * If all seven properties were read, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, so absent properties keep their
 * declared defaults. That constructor is cached across calls, and toJson always writes all seven
 * keys in one order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCountryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllCountryResp>() {

    /**
     * Key order here fixes the indexes selectName returns, so the when branches and mask bits must
     * follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "cnName", "countryCode", "enName", "sortNo", "tcName", "select")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sortNo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "select")

    /**
     * Holds the reflective constructor once looked up; volatile so other threads see it, though
     * concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AllCountryResp>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("AllCountryResp").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AllCountryResp {
        var areaCode: String? = null
        var cnName: String? = null
        var countryCode: String? = null
        var enName: String? = null
        var sortNo: Int? = 0
        var tcName: String? = null
        var select: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for an unknown key, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default; only a
                    // key that is absent gets the default.
                    areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnName", "cnName", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "enName", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    sortNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortNo", "sortNo", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tcName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcName", "tcName", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("select", "select", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits cleared, meaning every property was read, so each
        // local is non-null here.
        if (mask0 == 0xffffff80.toInt()) {
            return AllCountryResp(
                areaCode!!,
                cnName!!,
                countryCode!!,
                enName!!,
                sortNo!!,
                tcName!!,
                select!!
            )
        } else {
            // Example: JSON without "select" leaves mask0 at 0xffffffc0, with bit 0x40 still set,
            // so the constructor below gives select its default false and keeps the other six as
            // read.
            val localConstructor: Constructor<AllCountryResp>? = this.constructorRef
            // The parameters are the seven properties, an Int mask and the default-constructor
            // marker; any change to AllCountryResp's properties must change this list too.
            val constructor = localConstructor ?: AllCountryResp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                String::class.java,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Unread properties arrive as the locals' starting values and are replaced by defaults
            // because their mask bits are set; the trailing null fills the marker slot.
            return constructor.newInstance(
                areaCode,
                cnName,
                countryCode,
                enName,
                sortNo,
                tcName,
                select,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AllCountryResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // select is written along with the six other keys, so it survives a round trip through
        // this adapter.
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("cnName")
        stringAdapter.toJson(writer, value_.cnName)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("enName")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("sortNo")
        intAdapter.toJson(writer, value_.sortNo)
        writer.name("tcName")
        stringAdapter.toJson(writer, value_.tcName)
        writer.name("select")
        booleanAdapter.toJson(writer, value_.select)
        writer.endObject()
    }
}
