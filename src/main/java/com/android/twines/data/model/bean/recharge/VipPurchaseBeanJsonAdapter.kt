/*
 * Converts VipPurchaseBean to and from a JSON object through Moshi, sharing one sub-adapter per
 * value type across the eleven properties. fromJson matches each key against the options table,
 * stores the value in a local and clears that property's bit in mask0. toJson writes every
 * property back under the same keys. When all tracked bits are cleared, the bean is built
 * directly. Otherwise a reflective constructor that takes the mask is looked up once, cached in
 * constructorRef and used so the class supplies its own defaults.
 */
package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipPurchaseBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipPurchaseBean>() {
    /**
     * Filled by the first fromJson call that needs the defaults constructor; volatile so a value
     * stored by one thread is seen by others, and a race only means the lookup runs more than
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<VipPurchaseBean>? = null

    /**
     * Key order here fixes the indexes selectName returns, so the when branches in fromJson depend
     * on it; adding or reordering a name means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currencyCode",
            "currencySymbol", "currencyAmount", "recharegeWay", "productId", "productItemId",
            "status", "validTimeType", "lifespanDays", "renewalType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencySymbol")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "currencyAmount")

    /**
     * Capacity 37 is the exact result length: 21 characters for the prefix with its parenthesis,
     * 15 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("VipPurchaseBean").append(')') }

    override fun fromJson(reader: JsonReader): VipPurchaseBean {
        // Primitive-typed locals start at 0 or 0.0 rather than null because newInstance unboxes
        // them into primitive parameters, where a null would make reflection throw; for slots
        // whose mask bit stays set these placeholders are ignored.
        var id: Int? = 0
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var currencyAmount: Double? = 0.0
        var recharegeWay: Int? = 0
        var productId: String? = null
        var productItemId: String? = null
        var status: Int? = 0
        var validTimeType: Int? = 0
        var lifespanDays: Int? = 0
        var renewalType: Int? = 0
        // One bit per defaulted property; a bit is cleared once that property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, since
                    // only an absent key leaves the bit set; a repeated key overwrites the earlier
                    // value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    mask0 = mask0 and 2.inv()
                }
                // No mask bit is cleared here, so bit 0x4 stays set whatever the input, which is
                // why the full-presence value below leaves it set.
                2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                3 -> {
                    currencyAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyAmount", "currencyAmount", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    recharegeWay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recharegeWay", "recharegeWay", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    productItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productItemId", "productItemId", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    validTimeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTimeType", "validTimeType", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    lifespanDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifespanDays", "lifespanDays", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    renewalType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renewalType", "renewalType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Bits 1, 2 and 0x8 through 0x400 add up to 2043, and -1 with them cleared is -2044; if
        // lifespanDays were absent, bit 0x200 would stay set, mask0 would be -1532 and the
        // reflective path would run.
        if (mask0 == -2044) {
            // Every defaulted property was present, so the primary constructor can be used
            return VipPurchaseBean(id as Int, currencyCode as String, currencySymbol, currencyAmount as Double,
                    recharegeWay as Int, productId as String, productItemId as String, status as Int,
                    validTimeType as Int, lifespanDays as Int, renewalType as Int)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<VipPurchaseBean> = this.constructorRef
                ?: VipPurchaseBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace with declared
        // defaults, and the trailing null fills the marker parameter that gives this constructor
        // its distinct signature.
        return localConstructor.newInstance(id, currencyCode, currencySymbol, currencyAmount,
                recharegeWay, productId, productItemId, status, validTimeType, lifespanDays,
                renewalType, mask0, null)
    }

    /**
     * Writes all eleven keys in a fixed order, each through the adapter used to read it; a null
     * bean throws, so nullable callers must wrap the adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VipPurchaseBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currencyAmount")
        doubleAdapter.toJson(writer, value_.currencyAmount)
        writer.name("recharegeWay")
        intAdapter.toJson(writer, value_.recharegeWay)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productItemId")
        stringAdapter.toJson(writer, value_.productItemId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("validTimeType")
        intAdapter.toJson(writer, value_.validTimeType)
        writer.name("lifespanDays")
        intAdapter.toJson(writer, value_.lifespanDays)
        writer.name("renewalType")
        intAdapter.toJson(writer, value_.renewalType)
        writer.endObject()
    }
}
