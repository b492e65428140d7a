/*
 * Converts BuyVipReq to and from a JSON object with Moshi, using three shared value adapters.
 * fromJson reads each known name, skips unknown ones, and records in mask0 which of the two
 * defaulted fields (platformType, recharegeWay) were present. When both were present it calls the
 * constructor directly. Otherwise it builds the object through a cached reflective constructor, so
 * the missing fields take the class's defaults. toJson writes all seven fields in a fixed order
 * and rejects a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyVipReqJsonAdapter(moshi: Moshi) : JsonAdapter<BuyVipReq>() {
  /**
   * Names are listed in the order that selectName reports them, so index 0 is productId and 6 is
   * recharegeWay; the when branches in fromJson match on these numbers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("productId", "userId", "currencySymbol", "currencyCode", "price",
      "platformType", "recharegeWay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "platformType")

  @Volatile
  private var constructorRef: Constructor<BuyVipReq>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BuyVipReq").append(')')
  }

  override fun fromJson(reader: JsonReader): BuyVipReq {
    var productId: String? = null
    var userId: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var price: Double? = null
    // Placeholder 0 for the two defaulted fields; on the reflective path a set mask bit tells the
    // constructor to ignore it and use the default instead.
    var platformType: Int? = 0
    var recharegeWay: Int? = 0
    // Starts with every bit set; bit 5 (32) is cleared when platformType is read and bit 6 (64)
    // when recharegeWay is read, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here with unexpectedNull, while a key that
        // is absent fails later with missingProperty.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
            "currencySymbol", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currencyCode", reader)
        4 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> {
          platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
              "platformType", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          recharegeWay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recharegeWay",
              "recharegeWay", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields seen means -1 with 32 and 64 cleared, which gives 0xffffff9f. If only
    // platformType came, mask0 is 0xffffffdf and the else branch runs.
    if (mask0 == 0xffffff9f.toInt()) {
      return BuyVipReq(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
              "currencySymbol", reader),
          currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
              reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          platformType = platformType!!,
          recharegeWay = recharegeWay!!
      )
    } else {
      // Looks up, once, the constructor that takes the seven values plus the mask and a marker,
      // then caches it in constructorRef; a concurrent first call only repeats the lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BuyVipReq> = this.constructorRef ?: BuyVipReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 and null fill the mask and marker slots of that constructor.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          currencySymbol ?: throw Util.missingProperty("currencySymbol", "currencySymbol",
              reader),
          currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          platformType,
          recharegeWay,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field, including the defaulted ones, so the output always has all seven names.
   */
  override fun toJson(writer: JsonWriter, value: BuyVipReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("platformType")
    intAdapter.toJson(writer, value.platformType)
    writer.name("recharegeWay")
    intAdapter.toJson(writer, value.recharegeWay)
    writer.endObject()
  }
}
