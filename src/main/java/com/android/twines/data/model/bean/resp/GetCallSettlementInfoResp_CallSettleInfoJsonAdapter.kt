/*
 * Reads and writes the call-time settlement amounts, a diamond count and a gold-coin count, as a
 * JSON object. fromJson reads keys in any order into local nullable Ints, skips unknown keys and
 * throws on an explicit null. Once the object closes, both keys must have appeared, or a
 * missing-property error is thrown. toJson writes both amounts in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCallSettlementInfoResp_CallSettleInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCallSettlementInfoResp.CallSettleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amountOfDiamond",
      "amountOfGoldCoin")

  /**
   * One Int adapter serves both amounts and is obtained for the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountOfDiamond")

  /**
   * Capacity 62 equals 21 prefix characters, 40 for the dotted type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.CallSettleInfo").append(')')
      }

  override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.CallSettleInfo {
    var amountOfDiamond: Int? = null
    var amountOfGoldCoin: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amountOfDiamond = intAdapter.fromJson(reader)
          if (amountOfDiamond == null) {
              throw Util.unexpectedNull("amountOfDiamond", "amountOfDiamond", reader)
          }
        }
        1 -> {
          amountOfGoldCoin = intAdapter.fromJson(reader)
          if (amountOfGoldCoin == null) {
              throw Util.unexpectedNull("amountOfGoldCoin", "amountOfGoldCoin", reader)
          }
        }
      }
    }
    reader.endObject()
    // With input {"amountOfDiamond":5} this check passes and the next one throws, because
    // amountOfGoldCoin was never assigned.
    if (amountOfDiamond == null) {
        throw Util.missingProperty("amountOfDiamond", "amountOfDiamond", reader)
    }
    if (amountOfGoldCoin == null) {
        throw Util.missingProperty("amountOfGoldCoin", "amountOfGoldCoin", reader)
    }
    return GetCallSettlementInfoResp.CallSettleInfo(
      amountOfDiamond,
      amountOfGoldCoin
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.CallSettleInfo?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountOfDiamond")
    intAdapter.toJson(writer, value_.amountOfDiamond)
    writer.name("amountOfGoldCoin")
    intAdapter.toJson(writer, value_.amountOfGoldCoin)
    writer.endObject()
  }
}
