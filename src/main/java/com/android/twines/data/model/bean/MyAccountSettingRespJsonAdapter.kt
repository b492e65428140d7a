/*
 * Converts MyAccountSettingResp to and from a JSON object with Moshi. fromJson matches names
 * against a fixed option list and records each field it reads in a bitmask. When every field
 * arrives, it calls the plain constructor; otherwise it reflectively calls a defaults constructor
 * that fills the rest. toJson writes all sixteen properties in a fixed order. The four value
 * adapters are fetched once when the adapter is built and serve both directions, and the cached
 * constructor is the only state that changes after that.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyAccountSettingRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAccountSettingResp>() {
  /**
   * The index of each name here is the branch number in fromJson, and branch n clears bit 1 shl n
   * of mask0, so reordering this list means changing the branches and masks with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowNotification",
      "appLanguageCode", "isActiveApplyOn", "isChatMsgOn", "isFollowSystem", "isFriendApplyOn",
      "isHideOnline", "isNoDisturbPush", "isNotAllowSerarchByUid", "isSystemMsgOn",
      "isVideoCallOn", "isVoiceCallOn", "noDisturbEndTime", "noDisturbStartTime", "systemStyle",
      "userId")

  /**
   * This one adapter serves all eleven boolean properties, just as stringAdapter serves the three
   * string properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "allowNotification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appLanguageCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "systemStyle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<MyAccountSettingResp>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MyAccountSettingResp").append(')')
  }

  /**
   * The locals start at placeholder values. A field missing from the JSON keeps its placeholder,
   * and the defaults constructor replaces it because that field's mask bit is still set.
   */
  override fun fromJson(reader: JsonReader): MyAccountSettingResp {
    var allowNotification: Boolean? = false
    var appLanguageCode: String? = null
    var isActiveApplyOn: Boolean? = false
    var isChatMsgOn: Boolean? = false
    var isFollowSystem: Boolean? = false
    var isFriendApplyOn: Boolean? = false
    var isHideOnline: Boolean? = false
    var isNoDisturbPush: Boolean? = false
    var isNotAllowSerarchByUid: Boolean? = false
    var isSystemMsgOn: Boolean? = false
    var isVideoCallOn: Boolean? = false
    var isVoiceCallOn: Boolean? = false
    var noDisturbEndTime: String? = null
    var noDisturbStartTime: String? = null
    var systemStyle: Int? = 0
    var userId: Long? = 0L
    // Starts with all 32 bits set, and each field read clears its own low bit. Example: if only
    // userId is missing, mask0 ends at 0xffff8000, so only bit 15 asks for a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index of a known name, or -1 for a name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader lands on the next name, even
          // when the value is a nested object or array.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only an absent
          // key leaves the bit set so the default is used.
          allowNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowNotification", "allowNotification", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          appLanguageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isActiveApplyOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActiveApplyOn", "isActiveApplyOn", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          isChatMsgOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChatMsgOn", "isChatMsgOn", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isFollowSystem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowSystem", "isFollowSystem", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isFriendApplyOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriendApplyOn", "isFriendApplyOn", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isHideOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHideOnline", "isHideOnline", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isNoDisturbPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturbPush", "isNoDisturbPush", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          isNotAllowSerarchByUid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotAllowSerarchByUid", "isNotAllowSerarchByUid", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isSystemMsgOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSystemMsgOn", "isSystemMsgOn", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isVideoCallOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVideoCallOn", "isVideoCallOn", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          isVoiceCallOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoiceCallOn", "isVoiceCallOn", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          noDisturbEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDisturbEndTime", "noDisturbEndTime", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          noDisturbStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDisturbStartTime", "noDisturbStartTime", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          systemStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemStyle", "systemStyle", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        else -> {
        }
      }
    }
    // Closes the object. This fails if the reader is not at the object's end.
    reader.endObject()

      // 0xffff0000 means all sixteen low bits were cleared, so every key was present; the upper
      // bits are never touched. In that case each local holds a non-null value, and the casts
      // below cannot fail.
      return if (mask0 == 0xffff0000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
              MyAccountSettingResp(
        allowNotification = allowNotification as Boolean,
        appLanguageCode = appLanguageCode as String,
        isActiveApplyOn = isActiveApplyOn as Boolean,
        isChatMsgOn = isChatMsgOn as Boolean,
        isFollowSystem = isFollowSystem as Boolean,
        isFriendApplyOn = isFriendApplyOn as Boolean,
        isHideOnline = isHideOnline as Boolean,
        isNoDisturbPush = isNoDisturbPush as Boolean,
        isNotAllowSerarchByUid = isNotAllowSerarchByUid as Boolean,
        isSystemMsgOn = isSystemMsgOn as Boolean,
        isVideoCallOn = isVideoCallOn as Boolean,
        isVoiceCallOn = isVoiceCallOn as Boolean,
        noDisturbEndTime = noDisturbEndTime as String,
        noDisturbStartTime = noDisturbStartTime as String,
        systemStyle = systemStyle as Int,
        userId = userId as Long
      )
    } else {
              // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
              val localConstructor =
            this.constructorRef ?: MyAccountSettingResp::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The constructor looked up above takes the sixteen property types in declaration order,
      // then an Int mask and the marker type, so it must match MyAccountSettingResp's constructor
      // parameter order. The mask tells it which slots to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
        allowNotification,
        appLanguageCode,
        isActiveApplyOn,
        isChatMsgOn,
        isFollowSystem,
        isFriendApplyOn,
        isHideOnline,
        isNoDisturbPush,
        isNotAllowSerarchByUid,
        isSystemMsgOn,
        isVideoCallOn,
        isVoiceCallOn,
        noDisturbEndTime,
        noDisturbStartTime,
        systemStyle,
        userId,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is written, including ones equal to their defaults, so the output always holds
   * all sixteen keys. Reading it back takes the direct-constructor path in fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: MyAccountSettingResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written here must stay spelled as in options, or fromJson will skip them as
    // unknown and apply defaults instead.
    writer.beginObject()
    writer.name("allowNotification")
    booleanAdapter.toJson(writer, value_.allowNotification)
    writer.name("appLanguageCode")
    // A null String property would be passed straight to the writer here; fromJson never produces
    // one, because it rejects null for all three strings.
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("isActiveApplyOn")
    booleanAdapter.toJson(writer, value_.isActiveApplyOn)
    writer.name("isChatMsgOn")
    booleanAdapter.toJson(writer, value_.isChatMsgOn)
    writer.name("isFollowSystem")
    booleanAdapter.toJson(writer, value_.isFollowSystem)
    writer.name("isFriendApplyOn")
    booleanAdapter.toJson(writer, value_.isFriendApplyOn)
    writer.name("isHideOnline")
    booleanAdapter.toJson(writer, value_.isHideOnline)
    writer.name("isNoDisturbPush")
    booleanAdapter.toJson(writer, value_.isNoDisturbPush)
    writer.name("isNotAllowSerarchByUid")
    booleanAdapter.toJson(writer, value_.isNotAllowSerarchByUid)
    writer.name("isSystemMsgOn")
    booleanAdapter.toJson(writer, value_.isSystemMsgOn)
    writer.name("isVideoCallOn")
    booleanAdapter.toJson(writer, value_.isVideoCallOn)
    writer.name("isVoiceCallOn")
    booleanAdapter.toJson(writer, value_.isVoiceCallOn)
    writer.name("noDisturbEndTime")
    stringAdapter.toJson(writer, value_.noDisturbEndTime)
    writer.name("noDisturbStartTime")
    stringAdapter.toJson(writer, value_.noDisturbStartTime)
    writer.name("systemStyle")
    // systemStyle and userId are written as plain JSON numbers through the Int and Long adapters.
    intAdapter.toJson(writer, value_.systemStyle)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    // Ends the object; the writer keeps its own nesting state, so beginObject and endObject must
    // stay paired.
    writer.endObject()
  }
}
