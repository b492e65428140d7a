/*
 * Converts Schedule objects to and from flat JSON objects with Moshi, using seventeen fixed keys.
 * fromJson reads the object once: it looks up each key in the options table, reads the value with
 * the shared int or string adapter, rejects explicit nulls, and clears one bit of a mask for each
 * key it sees. If every key was present it calls the ordinary constructor. Otherwise it passes the
 * mask to the synthetic defaults constructor, which is found by reflection once and then kept in
 * constructorRef. toJson writes all seventeen keys back in the same order as the options table.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state kept between calls is the cached constructor, so one instance can serve any
 * number of reads and writes.
 */
class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
  /**
   * The position of each key here is the index selectName returns, so it must line up with the
   * when branches 0 to 16 and the mask bit each branch clears. Reordering keys without moving the
   * branches would store values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "scheduleName",
      "startTime", "endTime", "place", "remark", "status", "creationUserId", "creationTime",
      "updateTime", "updateUserId", "expense", "expectedGoldCoin", "selfExpense", "applyUserId",
      "invitedUserId", "userStatus")

  /**
   * This one adapter reads and writes all ten Int properties. The name "scheduleId" is just the
   * first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(),
      "scheduleId")

  /**
   * This one adapter handles all seven String properties, from scheduleName through updateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "scheduleName")

  /**
   * Volatile makes a constructor cached by one thread visible to others. If two threads race, each
   * only repeats the same lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Schedule>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Schedule").append(')') }

  override fun fromJson(reader: JsonReader): Schedule? {
    // Int locals start at 0 and String locals at null. These starting values reach a constructor
    // only for keys that were absent, and there the mask tells the defaults constructor to ignore
    // them.
    var scheduleId: Int? = 0
    var scheduleName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var place: String? = null
    var remark: String? = null
    var status: Int? = 0
    var creationUserId: Int? = 0
    var creationTime: String? = null
    var updateTime: String? = null
    var updateUserId: Int? = 0
    var expense: Int? = 0
    var expectedGoldCoin: Int? = 0
    var selfExpense: Int? = 0
    var applyUserId: Int? = 0
    var invitedUserId: Int? = 0
    var userStatus: Int? = 0
    // The mask starts as all ones, and key index i clears bit 1 shl i. Any of the low 17 bits
    // still set afterwards marks a key that never appeared, so its declared default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scheduleId = intAdapter.fromJson(reader)
          // A key that is present but holds JSON null throws JsonDataException here instead of
          // falling back to the default. Only a key that is missing altogether gets the default
          // value.
          if (scheduleId == null) {
              throw Util.unexpectedNull("scheduleId", "scheduleId", reader) }
          // A key repeated in the input simply overwrites the earlier value, and clearing an
          // already cleared bit changes nothing.
          mask0 = mask0 and 0x000001.inv()
          }

        1 -> {
          scheduleName = stringAdapter.fromJson(reader)
          if (scheduleName == null) {
              throw Util.unexpectedNull("scheduleName", "scheduleName", reader) }
          mask0 = mask0 and 0x000002.inv()
          }

        2 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
              throw Util.unexpectedNull("startTime", "startTime", reader) }
          mask0 = mask0 and 0x000004.inv()
          }

        3 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
              throw Util.unexpectedNull("endTime", "endTime", reader) }
          mask0 = mask0 and 0x000008.inv()
          }

        4 -> {
          place = stringAdapter.fromJson(reader)
          if (place == null) {
              throw Util.unexpectedNull("place", "place", reader) }
          mask0 = mask0 and 0x000010.inv()
          }

        5 -> {
          remark = stringAdapter.fromJson(reader)
          if (remark == null) {
              throw Util.unexpectedNull("remark", "remark", reader) }
          mask0 = mask0 and 0x000020.inv()
          }

        6 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
              throw Util.unexpectedNull("status", "status", reader) }
          mask0 = mask0 and 0x000040.inv()
          }

        7 -> {
          creationUserId = intAdapter.fromJson(reader)
          if (creationUserId == null) {
              throw Util.unexpectedNull("creationUserId", "creationUserId", reader) }
          mask0 = mask0 and 0x000080.inv()
          }

        8 -> {
          creationTime = stringAdapter.fromJson(reader)
          if (creationTime == null) {
              throw Util.unexpectedNull("creationTime", "creationTime", reader) }
          mask0 = mask0 and 0x000100.inv()
          }

        9 -> {
          updateTime = stringAdapter.fromJson(reader)
          if (updateTime == null) {
              throw Util.unexpectedNull("updateTime", "updateTime", reader) }
          mask0 = mask0 and 0x000200.inv()
          }

        10 -> {
          updateUserId = intAdapter.fromJson(reader)
          if (updateUserId == null) {
              throw Util.unexpectedNull("updateUserId", "updateUserId", reader) }
          mask0 = mask0 and 0x000400.inv()
          }

        11 -> {
          expense = intAdapter.fromJson(reader)
          if (expense == null) {
              throw Util.unexpectedNull("expense", "expense", reader) }
          mask0 = mask0 and 0x000800.inv()
          }

        12 -> {
          expectedGoldCoin = intAdapter.fromJson(reader)
          if (expectedGoldCoin == null) {
              throw Util.unexpectedNull("expectedGoldCoin", "expectedGoldCoin", reader) }
          mask0 = mask0 and 0x001000.inv()
          }

        13 -> {
          selfExpense = intAdapter.fromJson(reader)
          if (selfExpense == null) {
              throw Util.unexpectedNull("selfExpense", "selfExpense", reader) }
          mask0 = mask0 and 0x002000.inv()
          }

        14 -> {
          applyUserId = intAdapter.fromJson(reader)
          if (applyUserId == null) {
              throw Util.unexpectedNull("applyUserId", "applyUserId", reader) }
          mask0 = mask0 and 0x004000.inv()
          }

        15 -> {
          invitedUserId = intAdapter.fromJson(reader)
          if (invitedUserId == null) {
              throw Util.unexpectedNull("invitedUserId", "invitedUserId", reader) }
          mask0 = mask0 and 0x008000.inv()
          }

        16 -> {
          userStatus = intAdapter.fromJson(reader)
          if (userStatus == null) {
              throw Util.unexpectedNull("userStatus", "userStatus", reader) }
          mask0 = mask0 and 0x010000.inv()
          }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested arrays or objects, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject requires the reader to be at the closing brace, which holds because the loop exits
    // only when hasNext is false.
    reader.endObject()
    // 0xfffe0000 is the mask with exactly the low 17 bits cleared, meaning all keys were seen. For
    // example, if "remark" (index 5) is missing, the mask is 0xfffe0020, so this test fails and
    // the reflective path runs. On this path every local was assigned a non-null value, so none of
    // the !! operators can throw.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Schedule(
          scheduleId!!,
          scheduleName!!,
          startTime!!,
          endTime!!,
          place!!,
          remark!!,
          status!!,
          creationUserId!!,
          creationTime!!,
          updateTime!!,
          updateUserId!!,
          expense!!,
          expectedGoldCoin!!,
          selfExpense!!,
          applyUserId!!,
          invitedUserId!!,
          userStatus!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Schedule> = this.constructorRef ?:
        Schedule::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup lists the seventeen property types in order, then an Int for the mask, then
        // the marker class. This must match the synthetic defaults constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it }
    // Passing mask0 makes the constructor use Schedule's declared default for every set bit, and
    // the trailing null fills the marker parameter. Any exception thrown inside the constructor
    // arrives wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        scheduleId,
        scheduleName,
        startTime,
        endTime,
        place,
        remark,
        status,
        creationUserId,
        creationTime,
        updateTime,
        updateUserId,
        expense,
        expectedGoldCoin,
        selfExpense,
        applyUserId,
        invitedUserId,
        userStatus,
        mask0,
        null
    )
  }

  /**
   * Every property is written unconditionally, so even properties that fromJson filled from
   * defaults come out as explicit keys.
   */
  override fun toJson(writer: JsonWriter, value_: Schedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table, so output from this method
    // reads back through the matching branches one after another.
    writer.beginObject()
    writer.name("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.name("scheduleName")
    stringAdapter.toJson(writer, value_.scheduleName)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("place")
    stringAdapter.toJson(writer, value_.place)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("creationUserId")
    intAdapter.toJson(writer, value_.creationUserId)
    writer.name("creationTime")
    stringAdapter.toJson(writer, value_.creationTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("updateUserId")
    intAdapter.toJson(writer, value_.updateUserId)
    writer.name("expense")
    intAdapter.toJson(writer, value_.expense)
    writer.name("expectedGoldCoin")
    intAdapter.toJson(writer, value_.expectedGoldCoin)
    writer.name("selfExpense")
    intAdapter.toJson(writer, value_.selfExpense)
    writer.name("applyUserId")
    intAdapter.toJson(writer, value_.applyUserId)
    writer.name("invitedUserId")
    intAdapter.toJson(writer, value_.invitedUserId)
    writer.name("userStatus")
    intAdapter.toJson(writer, value_.userStatus)
    writer.endObject()
  }
}
