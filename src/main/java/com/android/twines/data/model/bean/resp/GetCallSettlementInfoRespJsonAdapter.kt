/*
 * Converts GetCallSettlementInfoResp to and from JSON by handing each of its three properties to
 * an adapter for that property's type, taken from the Moshi instance at construction. fromJson
 * stores fields in local nullable variables as keys arrive in any order, then checks the required
 * ones after the object closes. toJson writes all three keys in a fixed order. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCallSettlementInfoRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCallSettlementInfoResp>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the 0, 1 and 2 branches
   * in fromJson must stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftSettleInfo", "callSettleInfo",
      "callInfo")

  private val giftSettleInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.GiftSettleInfo> =
      moshi.adapter(GetCallSettlementInfoResp.GiftSettleInfo::class.java, emptySet(),
      "giftSettleInfo")

  /**
   * Typed nullable because callSettleInfo may be absent or null; fromJson stores whatever this
   * adapter returns without a null check.
   */
  private val nullableCallSettleInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.CallSettleInfo?>
      = moshi.adapter(GetCallSettlementInfoResp.CallSettleInfo::class.java, emptySet(),
      "callSettleInfo")

  private val callInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.CallInfo> =
      moshi.adapter(GetCallSettlementInfoResp.CallInfo::class.java, emptySet(), "callInfo")

  /**
   * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp").append(')') }

  override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp {
    var giftSettleInfo: GetCallSettlementInfoResp.GiftSettleInfo? = null
    var callSettleInfo: GetCallSettlementInfoResp.CallSettleInfo? = null
    var callInfo: GetCallSettlementInfoResp.CallInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          giftSettleInfo = giftSettleInfoAdapter.fromJson(reader)
          // An explicit null for a required field fails here, as soon as it is read, rather than
          // at the missing-property check after the object closes.
          if (giftSettleInfo == null) {
              throw Util.unexpectedNull("giftSettleInfo", "giftSettleInfo", reader)
          }
        }
        1 -> {
          callSettleInfo = nullableCallSettleInfoAdapter.fromJson(reader)
        }
        2 -> {
          callInfo = callInfoAdapter.fromJson(reader)
          if (callInfo == null) {
              throw Util.unexpectedNull("callInfo", "callInfo", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared; an object holding just callInfo throws here, while
    // the same gap in callSettleInfo just leaves it null.
    if (giftSettleInfo == null) {
        throw Util.missingProperty("giftSettleInfo", "giftSettleInfo", reader)
    }
    if (callInfo == null) {
        throw Util.missingProperty("callInfo", "callInfo", reader)
    }
    return GetCallSettlementInfoResp(
      giftSettleInfo,
      callSettleInfo,
      callInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftSettleInfo")
    giftSettleInfoAdapter.toJson(writer, value_.giftSettleInfo)
    writer.name("callSettleInfo")
    nullableCallSettleInfoAdapter.toJson(writer, value_.callSettleInfo)
    writer.name("callInfo")
    callInfoAdapter.toJson(writer, value_.callInfo)
    writer.endObject()
  }
}
