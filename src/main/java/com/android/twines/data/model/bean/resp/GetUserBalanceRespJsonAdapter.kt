/*
 * Converts GetUserBalanceResp to and from JSON with Moshi. The options table maps each JSON key to
 * an index. fromJson dispatches on that index to one of five child adapters, chosen by type and
 * nullability, and toJson writes the same ten keys in the same order. While reading, a bit mask
 * records which defaulted fields were present. That mask decides whether the plain constructor or
 * the reflective defaults constructor, cached in constructorRef, builds the result.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserBalanceRespJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<GetUserBalanceResp>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so this order
   * must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountOfDiamond",
      "givenSeconds",
      "callBatchNumber",
      "isShowRechargeRemind",
      "callDeadline",
      "callDeadCountDown",
      "perMinConsumeDiamonds",
      "perMinGetGoldCoin",
      "expectedRevenueGoldCoin",
      "remainingTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amountOfDiamond")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "callBatchNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isShowRechargeRemind")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callDeadline")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "callDeadCountDown")

  @Volatile
  private var constructorRef: Constructor<GetUserBalanceResp>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetUserBalanceResp").append(')')
    }

  override fun fromJson(reader: JsonReader): GetUserBalanceResp {
    // These starting values only fill primitive slots when a key is absent; the defaults
    // constructor ignores the argument at any position whose mask bit is still set.
    var amountOfDiamond: Int? = 0
    var givenSeconds: Int? = 0
    var callBatchNumber: String? = null
    var isShowRechargeRemind: Boolean? = false
    var callDeadline: String? = null
    var callDeadCountDown: Int? = null
    var perMinConsumeDiamonds: Int? = null
    var perMinGetGoldCoin: Int? = null
    var expectedRevenueGoldCoin: Int? = null
    var remainingTime: Int? = 0
    // -1 has every bit set, meaning every parameter uses its default; reading a defaulted key
    // clears the bit at that parameter's position.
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
          amountOfDiamond = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amountOfDiamond", "amountOfDiamond", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          givenSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenSeconds",
              "givenSeconds", reader)
          mask0 = mask0 and (2.inv())
        }
        // Nullable fields accept JSON null and clear no mask bit, so only positions 0, 1, 3, 4 and
        // 9 are tracked.
        2 -> callBatchNumber = nullableStringAdapter.fromJson(reader)
        3 -> {
          isShowRechargeRemind = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isShowRechargeRemind", "isShowRechargeRemind", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          callDeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callDeadline",
              "callDeadline", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> callDeadCountDown = nullableIntAdapter.fromJson(reader)
        6 -> perMinConsumeDiamonds = nullableIntAdapter.fromJson(reader)
        7 -> perMinGetGoldCoin = nullableIntAdapter.fromJson(reader)
        8 -> expectedRevenueGoldCoin = nullableIntAdapter.fromJson(reader)
        9 -> {
          remainingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingTime",
              "remainingTime", reader)
          mask0 = mask0 and (512.inv())
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 8, 16 and 512 from -1 gives -1 - 539 = -540, which is reached only when
    // all five defaulted keys appeared.
    if (mask0 == -540) {
        // All parameters with defaults are non-null, can use an exhaustive constructor call
        return GetUserBalanceResp(
        amountOfDiamond!!,
        givenSeconds!!,
        callBatchNumber,
        isShowRechargeRemind!!,
        callDeadline!!,
        callDeadCountDown,
        perMinConsumeDiamonds,
        perMinGetGoldCoin,
        expectedRevenueGoldCoin,
        remainingTime!!
      )
    }
    // The parameter list mirrors the Kotlin defaults constructor: the ten fields, an Int mask and
    // a marker. Primitive and boxed classes must match exactly, or getDeclaredConstructor throws.
    val localConstructor: Constructor<GetUserBalanceResp> = this.constructorRef ?:
        GetUserBalanceResp::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also {
        this.constructorRef = it
    }
    // Example: if only remainingTime is missing, mask0 ends at -540 + 512 = -28. Bit 9 stays set,
    // so the constructor uses that parameter's default and ignores the 0 passed for it.
    return localConstructor.newInstance(amountOfDiamond,
        givenSeconds,
        callBatchNumber,
        isShowRechargeRemind,
        callDeadline,
        callDeadCountDown,
        perMinConsumeDiamonds,
        perMinGetGoldCoin,
        expectedRevenueGoldCoin,
        remainingTime,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: GetUserBalanceResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, each through the same child adapter that reads it.
    writer.beginObject()
    writer.name("amountOfDiamond")
    intAdapter.toJson(writer, value_.amountOfDiamond)
    writer.name("givenSeconds")
    intAdapter.toJson(writer, value_.givenSeconds)
    writer.name("callBatchNumber")
    nullableStringAdapter.toJson(writer, value_.callBatchNumber)
    writer.name("isShowRechargeRemind")
    booleanAdapter.toJson(writer, value_.isShowRechargeRemind)
    writer.name("callDeadline")
    stringAdapter.toJson(writer, value_.callDeadline)
    writer.name("callDeadCountDown")
    nullableIntAdapter.toJson(writer, value_.callDeadCountDown)
    writer.name("perMinConsumeDiamonds")
    nullableIntAdapter.toJson(writer, value_.perMinConsumeDiamonds)
    writer.name("perMinGetGoldCoin")
    nullableIntAdapter.toJson(writer, value_.perMinGetGoldCoin)
    writer.name("expectedRevenueGoldCoin")
    nullableIntAdapter.toJson(writer, value_.expectedRevenueGoldCoin)
    writer.name("remainingTime")
    intAdapter.toJson(writer, value_.remainingTime)
    writer.endObject()
  }
}
