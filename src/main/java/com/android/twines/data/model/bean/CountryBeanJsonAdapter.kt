/*
 * Converts CountryBean to and from JSON with five string keys, all handled by one String adapter
 * from Moshi. fromJson records in a bitmask which keys were present. When all five appear it calls
 * the primary constructor directly. Otherwise it reflectively calls Kotlin's synthetic defaults
 * constructor, so absent fields take their declared empty-string defaults. That constructor is
 * looked up once and cached in constructorRef for later calls.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CountryBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
            "areaCode", "cnName", "enName", "tcName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "countryCode")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CountryBean").append(')')
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others, and two threads
     * racing here at worst both do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CountryBean>? = null

    override fun fromJson(reader: JsonReader): CountryBean {
        var countryCode: String? = null
        var areaCode: String? = null
        var cnName: String? = null
        var enName: String? = null
        var tcName: String? = null
        // Bits 0 to 4 stand for countryCode, areaCode, cnName, enName and tcName. All bits start
        // set, meaning "use the default", and each key that is read clears its bit.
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
                    // An explicit null is rejected even though the field has a default, and only
                    // an absent key falls back to the default.
                    countryCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    areaCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("areaCode", "areaCode", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    cnName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cnName", "cnName", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    enName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enName", "enName", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    tcName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tcName", "tcName", reader)
                    mask0 = mask0 and (0x10.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, a state reached only when every key was
        // read, which also guarantees that the casts below succeed.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CountryBean(
                    countryCode = countryCode as String,
                    areaCode = areaCode as String,
                    cnName = cnName as String,
                    enName = enName as String,
                    tcName = tcName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CountryBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For example, if the JSON has only countryCode and enName, mask0 is -1 with bits 0
            // and 3 cleared, so bits 1, 2 and 4 tell the constructor to use "" for areaCode,
            // cnName and tcName. The trailing null fills the marker parameter.
            return localConstructor.newInstance(countryCode,
                    areaCode,
                    cnName,
                    enName,
                    tcName,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("cnName")
        stringAdapter.toJson(writer, value_.cnName)
        writer.name("enName")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("tcName")
        stringAdapter.toJson(writer, value_.tcName)
        writer.endObject()
    }
}
