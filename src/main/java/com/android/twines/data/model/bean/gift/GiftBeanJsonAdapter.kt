/*
 * Converts GiftBean to and from JSON objects with Moshi, passing each value to a per-type adapter
 * taken once from the Moshi instance. fromJson accepts keys in any order and matches each by its
 * position in options. It keeps each value in a local and records which keys arrived by clearing
 * bits in a mask. After the object closes, the mask decides between calling GiftBean's constructor
 * directly and calling its defaults constructor by reflection, so that missing keys get GiftBean's
 * own defaults; that constructor is looked up once and cached in constructorRef. toJson writes all
 * twenty properties under the same names, in the same order as options.
 */
package com.android.twines.data.model.bean.gift

import com.android.twines.data.model.bean.language.LanguageRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes its five value adapters from the given Moshi up front; apart from the cached constructor
 * it keeps no state between calls, so one instance can serve repeated reads and writes.
 */
class GiftBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftBean>() {
    /**
     * The position of a key here is the number selectName returns, so the cases in fromJson and
     * the bit each one clears (bit n for index n) depend on this order; inserting a name shifts
     * every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "cnName", "cover",
        "description", "endDate", "expiredType", "getGoldCoin", "giftLabel", "id", "productId",
        "purMasonry", "startDate", "status", "traChName", "upTime", "url", "usName",
        "userIdentityType", "languageRelationships", "isSelected")

    /**
     * Each value type has one adapter, shared by every property of that type; intAdapter, for
     * example, serves categoryId, expiredType, giftLabel, id, status and userIdentityType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cnName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "getGoldCoin")

    /**
     * Built for List<LanguageRelationships> through a parameterized type, so the elements go
     * through the LanguageRelationships adapter; unlike the other adapters, its result may be null
     * and is stored without a check.
     */
    private val nullableListOfLanguageRelationshipsAdapter:
            JsonAdapter<List<LanguageRelationships>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, LanguageRelationships::class.java), emptySet(), "languageRelationships")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isSelected")

    @Volatile
    private var constructorRef: Constructor<GiftBean>? = null

    /**
     * Capacity 30 fits the fixed text GeneratedJsonAdapter(GiftBean) without growing the buffer.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GiftBean").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object: beginObject throws on any other token,
     * including null, so this method never returns null.
     */
    override fun fromJson(reader: JsonReader): GiftBean {
        // Primitive-typed locals start at 0, 0.0 or false instead of null because the reflective
        // path passes them to primitive constructor parameters, where a null could not be unboxed;
        // the constructor ignores these placeholders while the matching mask bit is still set.
        var categoryId: Int? = 0
        var cnName: String? = null
        var cover: String? = null
        var description: String? = null
        var endDate: String? = null
        var expiredType: Int? = 0
        var getGoldCoin: Double? = 0.0
        var giftLabel: Int? = 0
        var id: Int? = 0
        var productId: String? = null
        var purMasonry: Double? = 0.0
        var startDate: String? = null
        var status: Int? = 0
        var traChName: String? = null
        var upTime: String? = null
        var url: String? = null
        var usName: String? = null
        var userIdentityType: Int? = 0
        var languageRelationships: List<LanguageRelationships>? = null
        var isSelected: Boolean? = false
        // Starts with all 32 bits set, and bit n is cleared when the key at index n of options is
        // read, so a bit that stays set means GiftBean's default is used. A duplicate key
        // overwrites the local and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 when the key matches
            // none of them.
            when (reader.selectName(options)) {
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both calls are needed: skipName drops the unmatched key and skipValue consumes
                  // its whole value, nested objects and arrays included, so the loop resumes at
                  // the next key.
                  reader.skipValue()
                }
                0 -> {
                  // A key present with an explicit JSON null throws here, naming the property and
                  // the reader path, whereas a missing key only leaves its bit set and falls back
                  // to the default.
                  categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                      "categoryId", reader)
                  mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                  cnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnName",
                      "cnName", reader)
                  mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                  cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                      "cover", reader)
                  mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                  description = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("description", "description", reader)
                  mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                  endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                      "endDate", reader)
                  mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                  expiredType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredType",
                      "expiredType", reader)
                  mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                  getGoldCoin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("getGoldCoin",
                      "getGoldCoin", reader)
                  mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                  giftLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftLabel",
                      "giftLabel", reader)
                  mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                  id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                  mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                  productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                      "productId", reader)
                  mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                  purMasonry = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purMasonry",
                      "purMasonry", reader)
                  mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                  startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                      "startDate", reader)
                  mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                  status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                      "status", reader)
                  mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                  traChName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traChName",
                      "traChName", reader)
                  mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                  upTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upTime",
                      "upTime", reader)
                  mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                  url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                      reader)
                  mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                  usName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usName",
                      "usName", reader)
                  mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                  userIdentityType = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("userIdentityType", "userIdentityType", reader)
                  mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                  // Nullable value, taken as read.
                  languageRelationships =
                          nullableListOfLanguageRelationshipsAdapter.fromJson(reader)
                }
                19 -> {
                  isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                      "isSelected", reader)
                  // The bit follows the key's index in options, so isSelected clears bit 19, and
                  // bit 18, which belongs to languageRelationships, is never cleared.
                  mask0 = mask0 and 0x00080000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff40000 has bits 0 to 17 and bit 19 clear, and bit 18 plus bits 20 to 31 set; only
        // bits 0 to 19 are ever cleared, and bit 18 is never cleared. Equality therefore means all
        // nineteen non-null properties were read. For example, JSON that lacks only "cover" leaves
        // mask0 at 0xfff40004, which differs, so the reflective branch runs.
        return if (mask0 == 0xfff40000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          GiftBean(
            categoryId = categoryId!!,
            cnName = cnName as String,
            cover = cover as String,
            description = description as String,
            endDate = endDate as String,
            expiredType = expiredType!!,
            getGoldCoin = getGoldCoin!!,
            giftLabel = giftLabel!!,
            id = id!!,
            productId = productId as String,
            purMasonry = purMasonry!!,
            startDate = startDate as String,
            status = status!!,
            traChName = traChName as String,
            upTime = upTime as String,
            url = url as String,
            usName = usName as String,
            userIdentityType = userIdentityType!!,
            languageRelationships = languageRelationships,
            isSelected = isSelected!!
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor (invoke with an array of parameters)
          val localConstructor: Constructor<GiftBean> = this.constructorRef  ?:
              GiftBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java,
              String::class.java, Integer.TYPE, java.lang.Double.TYPE,
              Integer.TYPE, Integer.TYPE, String::class.java,
              java.lang.Double.TYPE, String::class.java, Integer.TYPE,
              String::class.java, String::class.java, String::class.java,
              String::class.java, Integer.TYPE,
              List::class.java, Boolean::class.javaPrimitiveType,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // The lookup lists the twenty property types in declaration order, then
                  // Integer.TYPE for the mask and the DefaultConstructorMarker class; this is the
                  // shape Kotlin gives the synthetic constructor of a class with default parameter
                  // values, and the first result is kept for later reads.
                  this.constructorRef = it
              }

          // Arguments follow the same order; mask0 at position 20 tells the constructor which
          // arguments to replace with defaults (a set bit means replace), and the trailing null
          // fills the marker slot. Constructor.newInstance wraps any exception thrown during
          // GiftBean's construction in InvocationTargetException.
          localConstructor.newInstance(
              /* 0 */ categoryId, /* 1 */ cnName, /* 2 */ cover, /* 3 */ description,
              /* 4 */ endDate, /* 5 */ expiredType, /* 6 */ getGoldCoin, /* 7 */ giftLabel,
              /* 8 */ id, /* 9 */ productId, /* 10 */ purMasonry, /* 11 */ startDate,
              /* 12 */ status, /* 13 */ traChName, /* 14 */ upTime, /* 15 */ url,
              /* 16 */ usName, /* 17 */ userIdentityType, /* 18 */ languageRelationships,
              /* 19 */ isSelected, /* 20 */ mask0, /* 21 */ null
          )
        }
    }

    /**
     * Accepts only non-null values: a null value throws at once instead of writing JSON null, so
     * callers with nullable values must wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: GiftBean?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, including ones equal to their defaults, under
        // the same names that options matches, so output from toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)

        writer.name("cnName")
        stringAdapter.toJson(writer, value_.cnName)

        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)

        writer.name("expiredType")
        intAdapter.toJson(writer, value_.expiredType)

        writer.name("getGoldCoin")
        doubleAdapter.toJson(writer, value_.getGoldCoin)

        writer.name("giftLabel")
        intAdapter.toJson(writer, value_.giftLabel)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("purMasonry")
        doubleAdapter.toJson(writer, value_.purMasonry)

        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("traChName")
        stringAdapter.toJson(writer, value_.traChName)

        writer.name("upTime")
        stringAdapter.toJson(writer, value_.upTime)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("usName")
        stringAdapter.toJson(writer, value_.usName)

        writer.name("userIdentityType")
        intAdapter.toJson(writer, value_.userIdentityType)

        writer.name("languageRelationships")
        // This is the only property that may be null, and its value is handed to the adapter as it
        // is.
        nullableListOfLanguageRelationshipsAdapter.toJson(writer, value_.languageRelationships)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)

        writer.endObject()
    }
}
