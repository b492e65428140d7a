/*
 * Converts ScheduleDetail objects to and from JSON using Moshi. fromJson matches each key to its
 * position in options and decodes the value with one of three shared adapters for Long, String and
 * Int. Each field it reads clears one bit in mask0. After the object closes, it calls the primary
 * constructor directly if all 17 fields were seen; otherwise it reflectively calls the synthetic
 * defaults constructor, caching it in constructorRef across calls. toJson writes all 17 fields in
 * a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScheduleDetail>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 16 in fromJson and
   * the mask bits must follow this exact order; a new key needs its own branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applyUserId",
      "applyUserName", "avatar", "endTime", "expectedGoldCoin", "expense", "invitedUserId",
      "invitedUserName", "feeDiamondMethod", "paymentModelDescription", "remark", "scheduleId",
      "scheduleName", "selfExpense", "startTime", "status", "userStatus")

  /**
   * All Long fields share this one adapter, and likewise for String and Int below; the trailing
   * name is just the first field of that type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "applyUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applyUserName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expectedGoldCoin")

  /**
   * Volatile so a constructor found on one thread is visible to others; if two threads race, each
   * does the lookup and one result overwrites the other.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduleDetail>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ScheduleDetail").append(')') }

  override fun fromJson(reader: JsonReader): ScheduleDetail {
    // Primitives start at 0 and strings at null; for any key absent from the JSON these values are
    // passed but replaced by the constructor's defaults.
    var result0: Long = 0L
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: Int = 0
    var result5: Int = 0
    var result6: Long = 0L
    var result7: String? = null
    var result8: Int = 0
    var result9: String? = null
    var result10: String? = null
    var result11: Int = 0
    var result12: String? = null
    var result13: Int = 0
    var result14: String? = null
    var result15: Int = 0
    var result16: Int = 0
    // Starts with all 32 bits set, and field n clears bit n. For example, reading only applyUserId
    // and avatar clears bits 0 and 2, giving 0xFFFFFFFA.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error naming the field and the reader's path; only a
          // missing key falls back to a default.
          result0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUserId",
              "applyUserId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUserName",
              "applyUserName", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
              "avatar", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "endTime", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          result4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedGoldCoin",
              "expectedGoldCoin", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          result5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expense",
              "expense", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          result6 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserId",
              "invitedUserId", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          result7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserName",
              "invitedUserName", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          result8 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeDiamondMethod",
              "feeDiamondMethod", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          result9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentModelDescription",
              "paymentModelDescription", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          result10 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
              "remark", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          result11 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
              "scheduleId", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          result12 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleName",
              "scheduleName", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          result13 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfExpense",
              "selfExpense", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          result14 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          result15 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          result16 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatus",
              "userStatus", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals the mask with the low 17 bits cleared, meaning every field was read. If only
    // remark is missing, bit 10 stays set, giving 0xFFFE0400, and the reflective branch runs.
    // Because every String bit is cleared here, each String result was assigned a non-null value,
    // so the !! checks below hold.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ScheduleDetail(
        applyUserId = result0,
        applyUserName = result1!!,
        avatar = result2!!,
        endTime = result3!!,
        expectedGoldCoin = result4,
        expense = result5,
        invitedUserId = result6,
        invitedUserName = result7!!,
        feeDiamondMethod = result8,
        paymentModelDescription = result9!!,
        remark = result10!!,
        scheduleId = result11,
        scheduleName = result12!!,
        selfExpense = result13,
        startTime = result14!!,
        status = result15,
        userStatus = result16
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached).
      val localConstructor: Constructor<ScheduleDetail> = this.constructorRef ?:
          ScheduleDetail::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The first lookup is stored so later calls skip the reflective search; its parameter
          // list is the 17 field types plus the Int mask and the marker type.
          this.constructorRef = it }
      // The mask follows the 17 values, and its set bits tell the synthetic constructor which
      // parameters to replace with their declared defaults; the last argument fills the marker
      // parameter and is null.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected instead of written as JSON null; callers that need nulls must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ScheduleDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even those equal to their defaults, so the output always has all 17
    // keys in this order.
    writer.beginObject()
    writer.name("applyUserId")
    longAdapter.toJson(writer, value_.applyUserId)
    writer.name("applyUserName")
    stringAdapter.toJson(writer, value_.applyUserName)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("expectedGoldCoin")
    intAdapter.toJson(writer, value_.expectedGoldCoin)
    writer.name("expense")
    intAdapter.toJson(writer, value_.expense)
    writer.name("invitedUserId")
    longAdapter.toJson(writer, value_.invitedUserId)
    writer.name("invitedUserName")
    stringAdapter.toJson(writer, value_.invitedUserName)
    writer.name("feeDiamondMethod")
    intAdapter.toJson(writer, value_.feeDiamondMethod)
    writer.name("paymentModelDescription")
    stringAdapter.toJson(writer, value_.paymentModelDescription)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.name("scheduleName")
    stringAdapter.toJson(writer, value_.scheduleName)
    writer.name("selfExpense")
    intAdapter.toJson(writer, value_.selfExpense)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("userStatus")
    intAdapter.toJson(writer, value_.userStatus)
    writer.endObject()
  }
}
