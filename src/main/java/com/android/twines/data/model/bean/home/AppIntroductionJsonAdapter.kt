/*
 * Converts AppIntroduction objects to and from JSON with Moshi, mapping 21 JSON keys one to one
 * onto constructor properties. The constructor looks up one delegate adapter per value type from
 * the supplied Moshi instance, and both fromJson and toJson share those delegates. Reading stores
 * each key's value in a nullable local and skips unknown keys. Only after the closing brace does
 * it build the object, and it fails if any required key never appeared. Writing emits every
 * property in one fixed key order. Only soundCardPath may be absent or null; every other key is
 * required and non-null.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

/**
 * Moshi is used only during construction to resolve the delegate adapters; it is a plain
 * parameter, so the adapter does not keep it.
 */
class AppIntroductionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppIntroduction>() {
  /**
   * The position of each key is the index that selectName returns, so entry 0 ("applyStatus") maps
   * to branch 0 and entry 20 ("userId") to branch 20. Inserting or reordering a key requires
   * renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applyStatus",
      "feeDiamond", "feeDiamondMethod", "id", "introduction",
      "isOnlyAuthenticatedUserCanView", "isOnlyVIPUserCanListen", "isPassed", "isReview",
      "isScheduleNow", "isShowAppointmentCard", "isSupportMessageChat", "isSupportOfflineActive",
      "isSupportRandomMatch", "isSupportVideoCall", "isSupportVoiceCall", "pics", "soundCardPath",
      "soundCardTime", "timeSlots", "userId")

  /**
   * One Int adapter serves all seven Int properties; the trailing argument names only the first
   * property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "applyStatus")

  /**
   * Used only for introduction, which must be a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "introduction")

  /**
   * Shared by the ten Boolean flag properties, from isOnlyAuthenticatedUserCanView through
   * isSupportVoiceCall.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOnlyAuthenticatedUserCanView")

  /**
   * Types.newParameterizedType builds the List<Pic> type so Moshi can return a list adapter that
   * decodes each element with the adapter for Pic.
   */
  private val listOfPicAdapter: JsonAdapter<List<Pic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pic::class.java), emptySet(),
      "pics")

  /**
   * Same String type as stringAdapter but declared nullable, so a JSON null for soundCardPath is
   * kept instead of raising unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "soundCardPath")

  /**
   * Built the same way as listOfPicAdapter, but the elements are TimeSlot values.
   */
  private val listOfTimeSlotAdapter: JsonAdapter<List<TimeSlot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlot::class.java),
      emptySet(), "timeSlots")

  /**
   * The capacity of 37 equals the output length: "GeneratedJsonAdapter(" has 21 characters,
   * "AppIntroduction" has 15 and ")" has 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppIntroduction").append(')') }

  override fun fromJson(reader: JsonReader): AppIntroduction {
    // Each local starts as null, meaning "not seen yet", which is how a missing key is detected
    // after the loop; if a key repeats, the later value overwrites the earlier one.
    var applyStatus: Int? = null
    var feeDiamond: Int? = null
    var feeDiamondMethod: Int? = null
    var id: Int? = null
    var introduction: String? = null
    var isOnlyAuthenticatedUserCanView: Boolean? = null
    var isOnlyVIPUserCanListen: Boolean? = null
    var isPassed: Int? = null
    var isReview: Boolean? = null
    var isScheduleNow: Boolean? = null
    var isShowAppointmentCard: Boolean? = null
    var isSupportMessageChat: Boolean? = null
    var isSupportOfflineActive: Boolean? = null
    var isSupportRandomMatch: Boolean? = null
    var isSupportVideoCall: Boolean? = null
    var isSupportVoiceCall: Boolean? = null
    var pics: List<Pic>? = null
    var soundCardPath: String? = null
    var soundCardTime: Int? = null
    var timeSlots: List<TimeSlot>? = null
    var userId: Int? = null
    // The reader must be positioned at an object; any other token makes beginObject throw before
    // any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here through unexpectedNull, naming
        // the key and the reader's position, rather than later as a missing property.
        0 -> applyStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("applyStatus", "applyStatus", reader)
        1 -> feeDiamond = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feeDiamond", "feeDiamond", reader)
        2 -> feeDiamondMethod = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feeDiamondMethod", "feeDiamondMethod", reader)
        3 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        4 -> introduction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("introduction", "introduction", reader)
        5 -> isOnlyAuthenticatedUserCanView = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isOnlyAuthenticatedUserCanView",
                "isOnlyAuthenticatedUserCanView", reader)
        6 -> isOnlyVIPUserCanListen = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader)
        7 -> isPassed = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPassed", "isPassed", reader)
        8 -> isReview = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isReview", "isReview", reader)
        9 -> isScheduleNow = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isScheduleNow", "isScheduleNow", reader)
        10 -> isShowAppointmentCard = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isShowAppointmentCard", "isShowAppointmentCard", reader)
        11 -> isSupportMessageChat = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSupportMessageChat", "isSupportMessageChat", reader)
        12 -> isSupportOfflineActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSupportOfflineActive", "isSupportOfflineActive", reader)
        13 -> isSupportRandomMatch = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSupportRandomMatch", "isSupportRandomMatch", reader)
        14 -> isSupportVideoCall = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSupportVideoCall", "isSupportVideoCall", reader)
        15 -> isSupportVoiceCall = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSupportVoiceCall", "isSupportVoiceCall", reader)
        // A null list fails, but an empty array is accepted and yields an empty list.
        16 -> pics = listOfPicAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pics", "pics", reader)
        // This is the only branch with no null check, so a JSON null leaves soundCardPath null,
        // just as an absent key does.
        17 -> soundCardPath = nullableStringAdapter.fromJson(reader)
        18 -> soundCardTime = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("soundCardTime", "soundCardTime", reader)
        19 -> timeSlots = listOfTimeSlotAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeSlots", "timeSlots", reader)
        20 -> userId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so unknown keys of any shape do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so a missing-property error reports the
    // path of the whole object.
    reader.endObject()
    // Arguments are evaluated top to bottom, so the error names the first absent key in this
    // order; for input {"id":5} it names applyStatus even though many other keys are also missing.
    return AppIntroduction(
        applyStatus = applyStatus ?: throw Util.missingProperty("applyStatus", "applyStatus",
            reader),
        feeDiamond = feeDiamond ?: throw Util.missingProperty("feeDiamond", "feeDiamond", reader),
        feeDiamondMethod = feeDiamondMethod ?: throw Util.missingProperty("feeDiamondMethod",
            "feeDiamondMethod", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        introduction = introduction ?: throw Util.missingProperty("introduction", "introduction",
            reader),
        isOnlyAuthenticatedUserCanView = isOnlyAuthenticatedUserCanView ?:
            throw Util.missingProperty("isOnlyAuthenticatedUserCanView",
            "isOnlyAuthenticatedUserCanView", reader),
        isOnlyVIPUserCanListen = isOnlyVIPUserCanListen ?:
            throw Util.missingProperty("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader),
        isPassed = isPassed ?: throw Util.missingProperty("isPassed", "isPassed", reader),
        isReview = isReview ?: throw Util.missingProperty("isReview", "isReview", reader),
        isScheduleNow = isScheduleNow ?: throw Util.missingProperty("isScheduleNow",
            "isScheduleNow", reader),
        isShowAppointmentCard = isShowAppointmentCard ?: throw
        Util.missingProperty("isShowAppointmentCard", "isShowAppointmentCard", reader),
        isSupportMessageChat = isSupportMessageChat ?: throw
        Util.missingProperty("isSupportMessageChat", "isSupportMessageChat", reader),
        isSupportOfflineActive = isSupportOfflineActive ?: throw
        Util.missingProperty("isSupportOfflineActive", "isSupportOfflineActive", reader),
        isSupportRandomMatch = isSupportRandomMatch ?: throw
        Util.missingProperty("isSupportRandomMatch", "isSupportRandomMatch", reader),
        isSupportVideoCall = isSupportVideoCall ?:
            throw Util.missingProperty("isSupportVideoCall", "isSupportVideoCall", reader),
        isSupportVoiceCall = isSupportVoiceCall ?:
            throw Util.missingProperty("isSupportVoiceCall", "isSupportVoiceCall", reader),
        pics = pics ?: throw Util.missingProperty("pics", "pics", reader),
        soundCardPath = soundCardPath,
        soundCardTime = soundCardTime ?: throw Util.missingProperty("soundCardTime",
            "soundCardTime", reader),
        timeSlots = timeSlots ?: throw Util.missingProperty("timeSlots", "timeSlots", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Writes all 21 keys in the order listed here, whatever order they had when they were read.
   */
  override fun toJson(writer: JsonWriter, value_: AppIntroduction?) {
    if (value_ == null) {
      // Rejecting null up front lets every property read below use value_ without a null check.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applyStatus")
    intAdapter.toJson(writer, value_.applyStatus)
    writer.name("feeDiamond")
    intAdapter.toJson(writer, value_.feeDiamond)
    writer.name("feeDiamondMethod")
    intAdapter.toJson(writer, value_.feeDiamondMethod)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.name("isOnlyAuthenticatedUserCanView")
    booleanAdapter.toJson(writer, value_.isOnlyAuthenticatedUserCanView)
    writer.name("isOnlyVIPUserCanListen")
    booleanAdapter.toJson(writer, value_.isOnlyVIPUserCanListen)
    writer.name("isPassed")
    intAdapter.toJson(writer, value_.isPassed)
    writer.name("isReview")
    booleanAdapter.toJson(writer, value_.isReview)
    writer.name("isScheduleNow")
    booleanAdapter.toJson(writer, value_.isScheduleNow)
    writer.name("isShowAppointmentCard")
    booleanAdapter.toJson(writer, value_.isShowAppointmentCard)
    writer.name("isSupportMessageChat")
    booleanAdapter.toJson(writer, value_.isSupportMessageChat)
    writer.name("isSupportOfflineActive")
    booleanAdapter.toJson(writer, value_.isSupportOfflineActive)
    writer.name("isSupportRandomMatch")
    booleanAdapter.toJson(writer, value_.isSupportRandomMatch)
    writer.name("isSupportVideoCall")
    booleanAdapter.toJson(writer, value_.isSupportVideoCall)
    writer.name("isSupportVoiceCall")
    booleanAdapter.toJson(writer, value_.isSupportVoiceCall)
    writer.name("pics")
    listOfPicAdapter.toJson(writer, value_.pics)
    writer.name("soundCardPath")
    // soundCardPath is the only value here that can be null; by default Moshi's writer drops a
    // name with a null value unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.soundCardPath)
    writer.name("soundCardTime")
    intAdapter.toJson(writer, value_.soundCardTime)
    writer.name("timeSlots")
    listOfTimeSlotAdapter.toJson(writer, value_.timeSlots)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    // Closes the object opened by beginObject, so the writer returns to its enclosing context.
    writer.endObject()
  }
}
