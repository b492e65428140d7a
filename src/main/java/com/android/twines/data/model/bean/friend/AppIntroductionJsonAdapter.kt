/*
 * Converts between JSON objects and AppIntroduction values using Moshi's streaming reader and
 * writer. The key table and one delegate adapter per value type are built once, at construction,
 * and both directions reuse them. fromJson reads keys in any order and keeps each recognised value
 * in a nullable local. It builds the AppIntroduction only after the object closes, so all 21 keys
 * are required and none may be null. toJson writes the same 21 keys in the fixed order of the key
 * table, handing the picture and time-slot lists to the adapters Moshi resolves for those element
 * types.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to look up delegate adapters and is not
 * kept, so a failed adapter lookup surfaces when this adapter is created, not when parsing starts.
 */
class AppIntroductionJsonAdapter(moshi: Moshi) : JsonAdapter<AppIntroduction>() {
  /**
   * The position of each key is the index that selectName returns and that fromJson's when
   * branches match on: 0 is appIntroductionPics, 3 is FeeDiamondMethod, 20 is userId. Inserting or
   * reordering a name shifts every later index. Matching is exact and case-sensitive, so a key
   * spelled feeDiamondMethod takes the -1 branch and is skipped, and the parse then fails because
   * FeeDiamondMethod is missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionPics",
      "appIntroductionTimeSlots", "feeDiamond", "FeeDiamondMethod", "id", "introduction",
      "isHasReview", "isOnlyAuthenticatedUserCanView", "isOnlyVIPUserCanListen", "isPassed",
      "isReview", "isScheduleNow", "isShowAppointmentCard", "isSupportMessageChat",
      "isSupportOfflineActive", "isSupportRandomMatch", "isSupportVideoCall", "isSupportVoiceCall",
      "soundCardPath", "soundCardTime", "userId")

  private val listOfAppIntroductionPicAdapter: JsonAdapter<List<AppIntroductionPic>> =
      moshi.adapter<List<AppIntroductionPic>>(Types.newParameterizedType(List::class.java,
      AppIntroductionPic::class.java), emptySet(), "appIntroductionPics")

  /**
   * Handles the time-slot array; the key and null rules for each slot come from the element
   * adapter Moshi resolves for AppIntroductionTimeSlot.
   */
  private val listOfAppIntroductionTimeSlotAdapter:
      JsonAdapter<List<AppIntroductionTimeSlot>> =
      moshi.adapter<List<AppIntroductionTimeSlot>>(Types.newParameterizedType(List::class.java,
      AppIntroductionTimeSlot::class.java), emptySet(), "appIntroductionTimeSlots")

  /**
   * One instance serves all six Int properties: feeDiamond, FeeDiamondMethod, id, isPassed,
   * soundCardTime and userId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "feeDiamond")

  /**
   * Shared by the two String properties, introduction and soundCardPath.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "introduction")

  /**
   * Shared by all eleven Boolean properties, from isHasReview through isSupportVoiceCall.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isHasReview")

  /**
   * Capacity 37 is the exact length of the label: 21 characters for the prefix, 15 for
   * AppIntroduction and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppIntroduction").append(')') }

  override fun fromJson(reader: JsonReader): AppIntroduction {
    // A local that is still null means its key has not been seen yet; an explicit JSON null never
    // lands in one, because its branch throws first.
    var appIntroductionPics: List<AppIntroductionPic>? = null
    var appIntroductionTimeSlots: List<AppIntroductionTimeSlot>? = null
    var feeDiamond: Int? = null
    var FeeDiamondMethod: Int? = null
    var id: Int? = null
    var introduction: String? = null
    var isHasReview: Boolean? = null
    var isOnlyAuthenticatedUserCanView: Boolean? = null
    var isOnlyVIPUserCanListen: Boolean? = null
    // isPassed is an Int, not a Boolean: branch 9 reads it with intAdapter, so a JSON value of 1
    // is accepted and true is rejected.
    var isPassed: Int? = null
    var isReview: Boolean? = null
    var isScheduleNow: Boolean? = null
    var isShowAppointmentCard: Boolean? = null
    var isSupportMessageChat: Boolean? = null
    var isSupportOfflineActive: Boolean? = null
    var isSupportRandomMatch: Boolean? = null
    var isSupportVideoCall: Boolean? = null
    var isSupportVoiceCall: Boolean? = null
    var soundCardPath: String? = null
    var soundCardTime: Int? = null
    var userId: Int? = null
    // Only a JSON object is accepted at this position; an array or a null here makes beginObject
    // throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched key and returns its index. A repeated key simply overwrites
      // the earlier value, so {"id":1,"id":2} yields id 2.
      when (reader.selectName(options)) {
        // An explicit "appIntroductionPics": null throws an unexpected-null error naming the key
        // instead of being treated as absent, while an empty array [] is accepted and yields an
        // empty list.
        0 -> appIntroductionPics =
            listOfAppIntroductionPicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "appIntroductionPics", "appIntroductionPics", reader)
        1 -> appIntroductionTimeSlots =
            listOfAppIntroductionTimeSlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIntroductionTimeSlots", "appIntroductionTimeSlots", reader)
        2 -> feeDiamond = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeDiamond",
            "feeDiamond", reader)
        3 -> FeeDiamondMethod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FeeDiamondMethod", "FeeDiamondMethod", reader)
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction", "introduction", reader)
        6 -> isHasReview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHasReview", "isHasReview", reader)
        7 -> isOnlyAuthenticatedUserCanView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnlyAuthenticatedUserCanView", "isOnlyAuthenticatedUserCanView", reader)
        8 -> isOnlyVIPUserCanListen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader)
        9 -> isPassed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPassed",
            "isPassed", reader)
        10 -> isReview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReview",
            "isReview", reader)
        11 -> isScheduleNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isScheduleNow", "isScheduleNow", reader)
        12 -> isShowAppointmentCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowAppointmentCard", "isShowAppointmentCard", reader)
        13 -> isSupportMessageChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportMessageChat", "isSupportMessageChat", reader)
        14 -> isSupportOfflineActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportOfflineActive", "isSupportOfflineActive", reader)
        15 -> isSupportRandomMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportRandomMatch", "isSupportRandomMatch", reader)
        16 -> isSupportVideoCall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportVideoCall", "isSupportVideoCall", reader)
        17 -> isSupportVoiceCall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportVoiceCall", "isSupportVoiceCall", reader)
        18 -> soundCardPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soundCardPath", "soundCardPath", reader)
        19 -> soundCardTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soundCardTime", "soundCardTime", reader)
        20 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Paired with skipName above: selectName leaves an unmatched name unread, and skipValue
          // discards its whole value, nested objects or arrays included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // The object is read to its end before any presence check, so a missing-key error is raised
    // only after every key that is present has been parsed and type-checked.
    reader.endObject()
    // Each argument rejects a key that never appeared, and no default is applied. For example, a
    // payload with every key except soundCardTime fails here with an error naming soundCardTime.
    return AppIntroduction(
        appIntroductionPics = appIntroductionPics ?: throw Util.missingProperty("appIntroductionPics", "appIntroductionPics", reader),
        appIntroductionTimeSlots = appIntroductionTimeSlots ?: throw Util.missingProperty("appIntroductionTimeSlots", "appIntroductionTimeSlots", reader),
        feeDiamond = feeDiamond ?: throw Util.missingProperty("feeDiamond", "feeDiamond", reader),
        FeeDiamondMethod = FeeDiamondMethod ?: throw Util.missingProperty("FeeDiamondMethod", "FeeDiamondMethod", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        introduction = introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
        isHasReview = isHasReview ?: throw Util.missingProperty("isHasReview", "isHasReview", reader),
        isOnlyAuthenticatedUserCanView = isOnlyAuthenticatedUserCanView ?: throw Util.missingProperty("isOnlyAuthenticatedUserCanView", "isOnlyAuthenticatedUserCanView", reader),
        isOnlyVIPUserCanListen = isOnlyVIPUserCanListen ?: throw Util.missingProperty("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader),
        isPassed = isPassed ?: throw Util.missingProperty("isPassed", "isPassed", reader),
        isReview = isReview ?: throw Util.missingProperty("isReview", "isReview", reader),
        isScheduleNow = isScheduleNow ?: throw Util.missingProperty("isScheduleNow",
            "isScheduleNow", reader),
        isShowAppointmentCard = isShowAppointmentCard ?: throw Util.missingProperty("isShowAppointmentCard", "isShowAppointmentCard", reader),
        isSupportMessageChat = isSupportMessageChat ?: throw Util.missingProperty("isSupportMessageChat", "isSupportMessageChat", reader),
        isSupportOfflineActive = isSupportOfflineActive ?: throw Util.missingProperty("isSupportOfflineActive", "isSupportOfflineActive", reader),
        isSupportRandomMatch = isSupportRandomMatch ?: throw Util.missingProperty("isSupportRandomMatch", "isSupportRandomMatch", reader),
        isSupportVideoCall = isSupportVideoCall ?: throw Util.missingProperty("isSupportVideoCall", "isSupportVideoCall", reader),
        isSupportVoiceCall = isSupportVoiceCall ?: throw Util.missingProperty("isSupportVoiceCall", "isSupportVoiceCall", reader),
        soundCardPath = soundCardPath ?: throw Util.missingProperty("soundCardPath", "soundCardPath", reader),
        soundCardTime = soundCardTime ?: throw Util.missingProperty("soundCardTime", "soundCardTime", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Writes every property unconditionally, so the output always carries all 21 keys in key-table
   * order and meets fromJson's requirement that each key be present.
   */
  override fun toJson(writer: JsonWriter, value: AppIntroduction?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIntroductionPics")
    listOfAppIntroductionPicAdapter.toJson(writer, value.appIntroductionPics)
    writer.name("appIntroductionTimeSlots")
    listOfAppIntroductionTimeSlotAdapter.toJson(writer, value.appIntroductionTimeSlots)
    writer.name("feeDiamond")
    intAdapter.toJson(writer, value.feeDiamond)
    // The capital F matches the key that fromJson looks up, so the written output parses back.
    writer.name("FeeDiamondMethod")
    intAdapter.toJson(writer, value.FeeDiamondMethod)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("introduction")
    stringAdapter.toJson(writer, value.introduction)
    writer.name("isHasReview")
    booleanAdapter.toJson(writer, value.isHasReview)
    writer.name("isOnlyAuthenticatedUserCanView")
    booleanAdapter.toJson(writer, value.isOnlyAuthenticatedUserCanView)
    writer.name("isOnlyVIPUserCanListen")
    booleanAdapter.toJson(writer, value.isOnlyVIPUserCanListen)
    // Written as a number through intAdapter, which matches how branch 9 reads it.
    writer.name("isPassed")
    intAdapter.toJson(writer, value.isPassed)
    writer.name("isReview")
    booleanAdapter.toJson(writer, value.isReview)
    writer.name("isScheduleNow")
    booleanAdapter.toJson(writer, value.isScheduleNow)
    writer.name("isShowAppointmentCard")
    booleanAdapter.toJson(writer, value.isShowAppointmentCard)
    writer.name("isSupportMessageChat")
    booleanAdapter.toJson(writer, value.isSupportMessageChat)
    writer.name("isSupportOfflineActive")
    booleanAdapter.toJson(writer, value.isSupportOfflineActive)
    writer.name("isSupportRandomMatch")
    booleanAdapter.toJson(writer, value.isSupportRandomMatch)
    writer.name("isSupportVideoCall")
    booleanAdapter.toJson(writer, value.isSupportVideoCall)
    writer.name("isSupportVoiceCall")
    booleanAdapter.toJson(writer, value.isSupportVoiceCall)
    writer.name("soundCardPath")
    stringAdapter.toJson(writer, value.soundCardPath)
    writer.name("soundCardTime")
    intAdapter.toJson(writer, value.soundCardTime)
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
