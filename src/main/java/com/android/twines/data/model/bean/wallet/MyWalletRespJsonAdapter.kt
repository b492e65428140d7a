/*
 * Converts MyWalletResp to and from JSON through Moshi. fromJson matches each name to an index in
 * options and records in a bitmask which fields it read. When all four were read, it calls the
 * constructor directly. Otherwise it reflectively calls the synthetic defaults constructor, which
 * is cached in constructorRef. toJson writes all four fields in a fixed order.
 */
package com.android.twines.data.model.bean.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON serializer for [MyWalletResp].
 */
public class MyWalletRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyWalletResp>() {
  /**
   * Position in this list is the when-branch number in fromJson (0 is diamondBalance, 3 is
   * freezeGoldCoinBalance), so reordering must keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("diamondBalance",
      "goldCoinBalance",
      "freezeDiamondBalance",
      "freezeGoldCoinBalance")

  /**
   * One Int adapter serves all four fields; a JSON null comes back as null, which fromJson turns
   * into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "diamondBalance")

  /**
   * Volatile lets a constructor found on one thread be seen by others; threads that race may each
   * look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<MyWalletResp>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MyWalletResp").append(')') }

  public override fun fromJson(reader: JsonReader): MyWalletResp {
    var diamondBalance: Int? = 0
    var goldCoinBalance: Int? = 0
    var freezeDiamondBalance: Int? = 0
    var freezeGoldCoinBalance: Int? = 0
    // All bits start set; reading field n clears bit n, so any bit left set means that constructor
    // argument should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            diamondBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diamondBalance",
                "diamondBalance", reader)
            mask0 = mask0 and (0x1).inv()
        }
        1 -> {
            goldCoinBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goldCoinBalance",
                "goldCoinBalance", reader)
            mask0 = mask0 and (0x2).inv()
        }
        2 -> {
            freezeDiamondBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freezeDiamondBalance",
                "freezeDiamondBalance", reader)
            mask0 = mask0 and (0x4).inv()
        }
        3 -> {
            freezeGoldCoinBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freezeGoldCoinBalance",
                "freezeGoldCoinBalance", reader)
            mask0 = mask0 and (0x8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all four fields clears bits 0 to 3 and leaves 0xfffffff0; if
    // goldCoinBalance is absent, mask0 is 0xfffffff2 and the defaults path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MyWalletResp(
          diamondBalance = diamondBalance!!,
          goldCoinBalance = goldCoinBalance!!,
          freezeDiamondBalance = freezeDiamondBalance!!,
          freezeGoldCoinBalance = freezeGoldCoinBalance!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MyWalletResp> = this.constructorRef ?:
          MyWalletResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The four values, then the mask, then a null marker; the synthetic constructor swaps in
      // defaults wherever the mask bit is still set, so a field's local 0 is not used.
      localConstructor.newInstance(diamondBalance, goldCoinBalance, freezeDiamondBalance,
          freezeGoldCoinBalance, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MyWalletResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Zero balances are still written, so reading this output back sets every field and takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("diamondBalance")
    intAdapter.toJson(writer, value_.diamondBalance)
    writer.name("goldCoinBalance")
    intAdapter.toJson(writer, value_.goldCoinBalance)
    writer.name("freezeDiamondBalance")
    intAdapter.toJson(writer, value_.freezeDiamondBalance)
    writer.name("freezeGoldCoinBalance")
    intAdapter.toJson(writer, value_.freezeGoldCoinBalance)
    writer.endObject()
  }
}
