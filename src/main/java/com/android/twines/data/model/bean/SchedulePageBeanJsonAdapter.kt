/*
 * Converts SchedulePageBean to and from a JSON object with sixteen fixed keys using Moshi. Reading
 * matches each key against the options table and decodes its value with a per-type adapter from
 * the Moshi instance. It also clears one bit in a mask for each field that has a constructor
 * default. If every such field was seen, the primary constructor is called directly. Otherwise the
 * Kotlin synthetic defaults constructor is found by reflection, cached, and given the mask so that
 * missing fields take their defaults. Writing emits all sixteen keys in the same fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SchedulePageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SchedulePageBean>() {
  /**
   * Key order fixes the index that selectName returns, so each position must match its branch in
   * fromJson and its bit in mask0; reordering the keys changes which bit a field clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applyUserId", "applyUserName",
      "datingUserInfo", "endTime", "expectedGoldCoin", "expense", "feeDiamondMethod",
      "invitedUserId", "invitedUserName", "remark", "scheduleId", "scheduleName", "selfExpense",
      "startTime", "status", "canEdit")

  /**
   * One adapter per value type, shared by every field of that type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "applyUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "applyUserName")

  private val datingUserInfoAdapter: JsonAdapter<DatingUserInfo> =
      moshi.adapter<DatingUserInfo>(DatingUserInfo::class.java, emptySet(), "datingUserInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "expectedGoldCoin")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "canEdit")

  /**
   * Holds the synthetic defaults constructor after the first reflective lookup so that later
   * decodes reuse it; it is volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<SchedulePageBean>? = null

  /**
   * A capacity of 38 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SchedulePageBean").append(')') }

  override fun fromJson(reader: JsonReader): SchedulePageBean? = try {
      reader.beginObject()
      // These seeds are placeholders. The direct path runs only after every defaulted field was
      // read, and on the reflective path the mask picks defaults for unread fields, so these zeros
      // and nulls never end up as property values.
      var applyUserId: Long? = 0L
      var applyUserName: String? = null
      var datingUserInfo: DatingUserInfo? = null
      var endTime: String? = null
      var expectedGoldCoin: Int? = 0
      var expense: Int? = 0
      var feeDiamondMethod: Int? = 0
      var invitedUserId: Long? = 0L
      var invitedUserName: String? = null
      var remark: String? = null
      var scheduleId: Int? = 0
      var scheduleName: String? = null
      var selfExpense: Int? = 0
      var startTime: String? = null
      var status: Int? = 0
      var canEdit: Boolean? = false
      // mask0 starts with all bits set. Bit i stands for constructor parameter i, and reading a
      // field clears its bit so the defaults constructor does not substitute a default for it.
      var mask0 = -1
      // A repeated key overwrites the earlier value, and its bit is simply cleared again.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null for any field is rejected with a Moshi data exception that
            // names the field and the reader path; it is never stored.
            applyUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUserId",
                "applyUserId", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            applyUserName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("applyUserName", "applyUserName", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          // datingUserInfo clears no bit because it has no default, so bit 2 stays set and is part
          // of the expected full mask below.
          2 -> datingUserInfo = datingUserInfoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("datingUserInfo", "datingUserInfo", reader)
          3 -> {
            endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                "endTime", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            expectedGoldCoin = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("expectedGoldCoin", "expectedGoldCoin", reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            expense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expense", "expense",
                reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            feeDiamondMethod = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("feeDiamondMethod", "feeDiamondMethod", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            invitedUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserId", "invitedUserId", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
            invitedUserName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("invitedUserName", "invitedUserName", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                "remark", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
            scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
                "scheduleId", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
            scheduleName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("scheduleName", "scheduleName", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
            selfExpense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfExpense",
                "selfExpense", reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
            startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                "startTime", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
            status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
            canEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit",
                "canEdit", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffff0004 is the mask when all fifteen defaulted fields were present: bits 0, 1 and 3 to
      // 15 are cleared, while bit 2 and the unused top sixteen bits are still set. Example: a
      // payload lacking remark leaves bit 9 set, which gives 0xffff0204, so the reflective branch
      // runs.
      if (mask0 == 0xffff0004.toInt()) {
          // Every defaulted field was read on this path, so the non-null assertions cannot fail.
          // Only datingUserInfo, which has no default, can still be absent, and then it raises a
          // missing-property error.
          SchedulePageBean(
              applyUserId = applyUserId!!,
              applyUserName = applyUserName!!,
              datingUserInfo = datingUserInfo ?: throw Util.missingProperty("datingUserInfo",
                  "datingUserInfo", reader),
              endTime = endTime!!,
              expectedGoldCoin = expectedGoldCoin!!,
              expense = expense!!,
              feeDiamondMethod = feeDiamondMethod!!,
              invitedUserId = invitedUserId!!,
              invitedUserName = invitedUserName!!,
              remark = remark!!,
              scheduleId = scheduleId!!,
              scheduleName = scheduleName!!,
              selfExpense = selfExpense!!,
              startTime = startTime!!,
              status = status!!,
              canEdit = canEdit!!
          )
      } else {
            // The lookup signature is the sixteen property types followed by an Int mask and the
            // marker type that Kotlin adds to its defaults constructor. Any change to the class's
            // parameters must be mirrored here, or the lookup fails.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SchedulePageBean> =
                this.constructorRef ?:
                SchedulePageBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, DatingUserInfo::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments whose mask bit is still set are ignored and replaced by the class default;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                applyUserId,
                applyUserName,
                datingUserInfo ?: throw Util.missingProperty("datingUserInfo", "datingUserInfo",
                    reader),
                endTime,
                expectedGoldCoin,
                expense,
                feeDiamondMethod,
                invitedUserId,
                invitedUserName,
                remark,
                scheduleId,
                scheduleName,
                selfExpense,
                startTime,
                status,
                canEdit,
                mask0,
                null
            )
          }
  } catch (undeclared: Throwable) {
      throw undeclared
  }

  /**
   * Writes every property under the same keys that fromJson reads, so the output always holds all
   * sixteen keys; the nested datingUserInfo goes through its own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SchedulePageBean?) {
      // A null top-level value is refused; callers who need null output wrap this adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("applyUserId")
      longAdapter.toJson(writer, value_.applyUserId)

      writer.name("applyUserName")
      stringAdapter.toJson(writer, value_.applyUserName)

      writer.name("datingUserInfo")
      datingUserInfoAdapter.toJson(writer, value_.datingUserInfo)

      writer.name("endTime")
      stringAdapter.toJson(writer, value_.endTime)

      writer.name("expectedGoldCoin")
      intAdapter.toJson(writer, value_.expectedGoldCoin)

      writer.name("expense")
      intAdapter.toJson(writer, value_.expense)

      writer.name("feeDiamondMethod")
      intAdapter.toJson(writer, value_.feeDiamondMethod)

      writer.name("invitedUserId")
      longAdapter.toJson(writer, value_.invitedUserId)

      writer.name("invitedUserName")
      stringAdapter.toJson(writer, value_.invitedUserName)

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

      writer.name("canEdit")
      booleanAdapter.toJson(writer, value_.canEdit)

      writer.endObject()
  }
}
