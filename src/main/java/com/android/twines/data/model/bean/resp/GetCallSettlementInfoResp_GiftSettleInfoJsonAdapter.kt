/*
 * Moshi adapter that reads and writes a GiftSettleInfo as a JSON object with two integer fields,
 * both required. fromJson gathers each field into a nullable local as it appears, skips unknown
 * names, and builds the object only after the closing brace. toJson writes both fields in a fixed
 * order through the same int adapter.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class `GetCallSettlementInfoResp_GiftSettleInfoJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<GetCallSettlementInfoResp.GiftSettleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amountOfDiamond",
      "amountOfGoldCoin")

  /**
   * One int adapter serves both fields; the "amountOfDiamond" argument is only the field name
   * Moshi uses in its error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountOfDiamond")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.GiftSettleInfo").append(')') }

  public override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.GiftSettleInfo {
    var amountOfDiamond: Int? = null
    var amountOfGoldCoin: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options: 0 for amountOfDiamond, 1 for amountOfGoldCoin,
      // and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          amountOfDiamond = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOfDiamond",
              "amountOfDiamond", reader)
        }
        1 -> {
          amountOfGoldCoin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOfGoldCoin",
              "amountOfGoldCoin", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local null, so missingProperty throws here, while an
    // explicit JSON null was already rejected by unexpectedNull inside the loop.
    return GetCallSettlementInfoResp.GiftSettleInfo(
        amountOfDiamond = amountOfDiamond ?: throw Util.missingProperty("amountOfDiamond",
            "amountOfDiamond", reader),
        amountOfGoldCoin = amountOfGoldCoin ?: throw Util.missingProperty("amountOfGoldCoin",
            "amountOfGoldCoin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.GiftSettleInfo?) {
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
