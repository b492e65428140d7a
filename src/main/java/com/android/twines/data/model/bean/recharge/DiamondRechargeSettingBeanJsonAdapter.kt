/*
 * Converts DiamondRechargeSettingBean to and from a JSON object with Moshi. fromJson matches each
 * key by its position in options and hands the value to an adapter shared by every property of
 * that type. It also tracks which defaulted properties appeared in a bitmask. That mask decides
 * whether the plain constructor or the cached default-argument constructor builds the result.
 * toJson writes all eleven keys in one fixed order, and the only state kept between calls is the
 * cached constructor.
 */
package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiamondRechargeSettingBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DiamondRechargeSettingBean>() {

    /**
     * Positions here are what the when branches in fromJson switch on, from "currencyAmount" at 0
     * to "userIdentityType" at 10, so reordering this list without renumbering the branches would
     * send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyAmount", "currencySymbol", "currencyCode", 
        "diamondsAmount", "giveFreeDiamondsAmount", "id", 
        "productId", "purchaseDiamondLabel", "rechargeType", 
        "status", "userIdentityType"
    )

    /**
     * Each adapter serves every property of its type: intAdapter reads all six Int fields and
     * stringAdapter all three non-null String fields, even though each is looked up under a single
     * property name.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "currencyAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencySymbol")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "diamondsAmount")

    @Volatile
    private var constructorRef: Constructor<DiamondRechargeSettingBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiamondRechargeSettingBean)"

    override fun fromJson(reader: JsonReader): DiamondRechargeSettingBean {
        // These starting values are only placeholders: for an absent key the mask makes the
        // constructor apply the bean's own default instead.
        var currencyAmount: Double? = 0.0
        var currencySymbol: String? = null
        var currencyCode: String? = null
        var diamondsAmount: Int? = 0
        var giveFreeDiamondsAmount: Int? = 0
        var id: Int? = 0
        var productId: String? = null
        var purchaseDiamondLabel: String? = null
        var rechargeType: Int? = 0
        var status: Int? = 0
        var userIdentityType: Int? = 0
        // Bit i stands for constructor parameter i, and a set bit means "use the default"; each
        // key read clears its own bit, while bit 1 for currencySymbol is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, which is why
            // that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException naming the property and reader
                    // path rather than storing null; every branch except currencySymbol behaves
                    // this way.
                    currencyAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyAmount", "currencyAmount", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A missing key and an explicit null both leave currencySymbol null, and the
                    // mask is not touched.
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode", "currencyCode", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    diamondsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "diamondsAmount", "diamondsAmount", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    giveFreeDiamondsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "giveFreeDiamondsAmount", "giveFreeDiamondsAmount", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    purchaseDiamondLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purchaseDiamondLabel", "purchaseDiamondLabel", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    rechargeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rechargeType", "rechargeType", reader
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    userIdentityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userIdentityType", "userIdentityType", reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask0 == 0xfffff802.toInt()) {
            return DiamondRechargeSettingBean(
                currencyAmount!!,
                currencySymbol,
                currencyCode as String,
                diamondsAmount!!,
                giveFreeDiamondsAmount!!,
                id!!,
                productId as String,
                purchaseDiamondLabel as String,
                rechargeType!!,
                status!!,
                userIdentityType!!
            )
        } else {
            // Example: JSON without "status" leaves bit 9 set, so mask0 is 0xfffffa02 instead of
            // 0xfffff802, and the constructor receives that mask and substitutes the default for
            // status alone.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types follow the eleven properties in order, then the Int mask, then
                // the marker; if the bean's constructor changes, this lookup throws
                // NoSuchMethodException.
                localConstructor = DiamondRechargeSettingBean::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The mask goes in as the twelfth argument and null fills the marker slot.
            return localConstructor.newInstance(
                currencyAmount,
                currencySymbol,
                currencyCode,
                diamondsAmount,
                giveFreeDiamondsAmount,
                id,
                productId,
                purchaseDiamondLabel,
                rechargeType,
                status,
                userIdentityType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiamondRechargeSettingBean?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every non-symbol property is written under the key fromJson reads, so this output read
        // back takes the direct-constructor path.
        writer.beginObject()
        writer.name("currencyAmount")
        doubleAdapter.toJson(writer, value_.currencyAmount)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("diamondsAmount")
        intAdapter.toJson(writer, value_.diamondsAmount)
        writer.name("giveFreeDiamondsAmount")
        intAdapter.toJson(writer, value_.giveFreeDiamondsAmount)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseDiamondLabel")
        stringAdapter.toJson(writer, value_.purchaseDiamondLabel)
        writer.name("rechargeType")
        intAdapter.toJson(writer, value_.rechargeType)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("userIdentityType")
        intAdapter.toJson(writer, value_.userIdentityType)
        writer.endObject()
    }
}
