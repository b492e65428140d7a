/*
 * Converts PlaceRechargeOrderReq to and from JSON with Moshi, handing each value to a per-type
 * adapter fetched once from the Moshi instance. Reading walks the object's keys and records in a
 * bit mask which of the five defaulted properties appeared. If all five were present, it builds
 * the object with the primary constructor. Otherwise it uses Kotlin's synthetic defaults
 * constructor, found by reflection and cached, so absent properties get their declared defaults.
 * Unknown keys are skipped, a missing or null productId or countryCode raises an error, and
 * writing emits all seven properties in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceRechargeOrderReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceRechargeOrderReq>() {
    /**
     * Key order fixes the indices selectName returns, 0 for productId through 6 for platformType,
     * and these must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "countryCode",
            "price", "currencyCode", "currencySymbol", "rechargeType", "platformType")

    /**
     * Shared by productId and countryCode, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Serves both currencyCode and currencySymbol; unlike stringAdapter, its results are stored
     * without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Looked up with the primitive int type and shared by rechargeType and platformType; a JSON
     * null read through it is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rechargeType")

    /**
     * Caches the reflective defaults constructor; volatile so a constructor stored by one thread
     * is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceRechargeOrderReq>? = null

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PlaceRechargeOrderReq").append(')') }

    override fun fromJson(reader: JsonReader): PlaceRechargeOrderReq {
        var productId: String? = null
        var countryCode: String? = null
        var price: Double? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        // Placeholder zeros; when the matching mask bit stays set, the defaults constructor
        // discards them in favour of the declared default.
        var rechargeType: Int = 0
        var platformType: Int = 0
        // All bits start set, and each defaulted property clears its own bit when read: price 0x4,
        // currencyCode 0x8, currencySymbol 0x10, rechargeType 0x20, platformType 0x40. Bits 0 and
        // 1 belong to the required strings and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means a key not in options; both the name and the value are
                    // consumed so the next iteration starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails here, whereas an absent key is
                // caught after the loop by missingProperty.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    rechargeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rechargeType",
                            "rechargeType", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
                            "platformType", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0x7c is the five defaulted bits combined, so equality means every one was read. Example:
        // JSON with only productId, countryCode and price leaves mask0 at ~0x4, so the else branch
        // runs with bits 0x8 through 0x40 still set.
        if (mask0 == 0x0000007c.inv()) {
            // All parameters with defaults were read, call primary constructor
            return PlaceRechargeOrderReq(
                    productId = productId ?: throw Util.missingProperty("productId", "productId",
                            reader),
                    countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                            "countryCode", reader),
                    price = price,
                    currencyCode = currencyCode,
                    currencySymbol = currencySymbol,
                    rechargeType = rechargeType,
                    platformType = platformType
            )
        } else {
            // Reflectively invoke the defaults constructor with the mask of missing parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlaceRechargeOrderReq> = this.constructorRef ?:
                    PlaceRechargeOrderReq::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the seven property values, then
            // the mask telling it which defaults to apply, then null for the marker parameter.
            return localConstructor.newInstance(
                    productId ?: throw
                    Util.missingProperty("productId", "productId", reader),
                    countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                    price,
                    currencyCode,
                    currencySymbol,
                    rechargeType,
                    platformType,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceRechargeOrderReq?) {
        if (value_ == null) {
            // A null root value is refused here; wrapping with nullSafe() handles null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every property is written in declaration order whether or not it still holds its
        // default.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("rechargeType")
        intAdapter.toJson(writer, value_.rechargeType)
        writer.name("platformType")
        intAdapter.toJson(writer, value_.platformType)
        writer.endObject()
    }
}
