/*
 * Converts ScheduleBean objects to and from JSON objects for Moshi. Reading matches each key
 * against a fixed name table, decodes its value with a shared per-type delegate adapter, and
 * clears one mask bit for each field seen. The final mask chooses between a direct constructor
 * call and a reflective call to the defaults-aware constructor, whose lookup is cached in a field.
 * Writing emits all ten fields in one fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ScheduleBean].
 *
 * @see ScheduleBean
 */
public class ScheduleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleBean>() {
  /**
   * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
   * applyUserId through 9 for canEdit, or -1 for a key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applyUserId", "applyUserName",
      "endTime", "invitedUserId", "invitedUserName", "remark", "scheduleId", "scheduleName",
      "startTime", "canEdit")

  /**
   * The two Long fields share this delegate, as the six String fields share stringAdapter below;
   * each delegate is resolved once, when the adapter is built.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "applyUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applyUserName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "scheduleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canEdit")

  @Volatile
  private var constructorRef: Constructor<ScheduleBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScheduleBean").append(')')
  }

  public override fun fromJson(reader: JsonReader): ScheduleBean {
    // For parameters whose mask bit is still set, the Kotlin defaults constructor uses the
    // declared default rather than the value passed from these locals.
    var applyUserId: Long? = 0L
    var applyUserName: String? = null
    var endTime: String? = null
    var invitedUserId: Long? = 0L
    var invitedUserName: String? = null
    var remark: String? = null
    var scheduleId: Int? = 0
    var scheduleName: String? = null
    var startTime: String? = null
    var canEdit: Boolean? = false
    // Bit i stands for option index i, and all bits start set. Example: if only applyUserId and
    // scheduleId arrive, bits 0 and 6 are cleared, giving 0xffffffbe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a known key throws rather than falling back to a default. A repeated
          // key overwrites the earlier value and clears the same bit again.
          applyUserId = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applyUserId", "applyUserId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          applyUserName = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applyUserName", "applyUserName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endTime = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endTime", "endTime", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          invitedUserId = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invitedUserId", "invitedUserId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          invitedUserName = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invitedUserName", "invitedUserName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remark = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remark", "remark", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          scheduleId = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scheduleId", "scheduleId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          scheduleName = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scheduleName", "scheduleName", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startTime = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startTime", "startTime", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          canEdit = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canEdit", "canEdit", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the reader would stay positioned on it when the
          // loop asks for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 through 9 clear, so equality means all ten keys were read and every
    // local holds a non-null value, which the casts and !! below depend on.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ScheduleBean(
          applyUserId = applyUserId!!,
          applyUserName = applyUserName as String,
          endTime = endTime as String,
          invitedUserId = invitedUserId!!,
          invitedUserName = invitedUserName as String,
          remark = remark as String,
          scheduleId = scheduleId!!,
          scheduleName = scheduleName as String,
          startTime = startTime as String,
          canEdit = canEdit!!
      )
    }
    // Takes the ten values plus the mask and a marker type, matching the constructor Kotlin emits
    // for classes with default parameter values.
    val localConstructor: Constructor<ScheduleBean> = this.constructorRef ?:
        ScheduleBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
        String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // parameters fall back to defaults.
    return localConstructor.newInstance(
        applyUserId,
        applyUserName,
        endTime,
        invitedUserId,
        invitedUserName,
        remark,
        scheduleId,
        scheduleName,
        startTime,
        canEdit,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduleBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, so JSON produced here reads back through fromJson on
    // the direct-constructor path.
    writer.beginObject()
    writer.name("applyUserId")
    this.longAdapter.toJson(writer, value_.applyUserId)
    writer.name("applyUserName")
    this.stringAdapter.toJson(writer, value_.applyUserName)
    writer.name("endTime")
    this.stringAdapter.toJson(writer, value_.endTime)
    writer.name("invitedUserId")
    this.longAdapter.toJson(writer, value_.invitedUserId)
    writer.name("invitedUserName")
    this.stringAdapter.toJson(writer, value_.invitedUserName)
    writer.name("remark")
    this.stringAdapter.toJson(writer, value_.remark)
    writer.name("scheduleId")
    this.intAdapter.toJson(writer, value_.scheduleId)
    writer.name("scheduleName")
    this.stringAdapter.toJson(writer, value_.scheduleName)
    writer.name("startTime")
    this.stringAdapter.toJson(writer, value_.startTime)
    writer.name("canEdit")
    this.booleanAdapter.toJson(writer, value_.canEdit)
    writer.endObject()
  }
}
