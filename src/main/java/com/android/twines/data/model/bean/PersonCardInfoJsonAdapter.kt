/*
 * Converts between JSON objects and PersonCardInfo with Moshi, reading and writing 23 named
 * properties. One adapter per value type is fetched from the Moshi instance at construction and
 * shared by every property of that type. fromJson fills one local per property and tracks in an
 * int bit mask which defaulted properties were present. It then calls the primary constructor when
 * all of them were read; otherwise it calls the Kotlin defaults constructor, looked up by
 * reflection once and cached, so absent ones take the class defaults. toJson writes every property
 * back in the same name order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PersonCardInfo>() {
    /**
     * Cache for the defaults constructor, filled on the first fromJson call that needs it; the
     * volatile write lets other threads see it, and if two threads race, each looks it up and
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PersonCardInfo>? = null

    /**
     * selectName returns a name's position in this list, and fromJson's when branches rely on that
     * position: index 0 is applyStatus through 22 for isExistPrivacyPic. Inserting or reordering a
     * name here needs the branches and mask bits shifted to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applyStatus", "feeDiamond",
        "feeDiamondMethod", "id", "introduction", "isOnlyAuthenticatedUserCanView",
        "isOnlyVIPUserCanListen", "isPassed", "isReview", "isScheduleNow", "isShowAppointmentCard",
        "isSupportMessageChat", "isSupportOfflineActive", "isSupportRandomMatch",
        "isSupportVideoCall", "isSupportVoiceCall", "pics", "soundCardPath", "soundCardTime",
        "timeSlots", "userId", "schedule", "isExistPrivacyPic")

    /**
     * Shared by all seven Int properties; the last argument only names a property for Moshi's
     * message if no adapter can be found.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "applyStatus")

    /**
     * Used only for introduction, where a JSON null is rejected after reading; soundCardPath has
     * its own adapter for the same type because it accepts null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "introduction")

    /**
     * Shared by all eleven Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOnlyAuthenticatedUserCanView")

    /**
     * Pic is part of the lookup key, so each list item is parsed by whatever adapter Moshi has for
     * Pic.
     */
    private val listOfPicAdapter: JsonAdapter<List<Pic>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Pic::class.java), emptySet(),
            "pics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "soundCardPath")

    /**
     * Declared nullable, yet fromJson still throws on a JSON null for timeSlots; toJson hands it a
     * fresh mutable copy.
     */
    private val mutableListOfTimeSlotAdapter: JsonAdapter<MutableList<TimeSlot>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TimeSlot::class.java), emptySet(),
        "timeSlots")

    /**
     * schedule is stored as read, including null, and no mask bit tracks it.
     */
    private val nullableScheduleAdapter: JsonAdapter<Schedule?> = moshi.adapter(Schedule::class.java,
        emptySet(), "schedule")

    /**
     * Fixed text shown when this adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PersonCardInfo)"

    /**
     * Names may come in any order. If a name repeats, the later value overwrites the earlier one
     * and its bit stays cleared. A JSON null for any non-null property throws the exception built
     * by Util.unexpectedNull at once. An absent pics throws the one from Util.missingProperty only
     * after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): PersonCardInfo {
        // These starting values are placeholders: a property that is never read keeps its mask bit
        // set, and the defaults constructor then ignores the value passed for it and uses the
        // class default instead.
        var applyStatus: Int? = 0
        var feeDiamond: Int? = 0
        var feeDiamondMethod: Int? = 0
        var id: Int? = 0
        var introduction: String? = null
        var isOnlyAuthenticatedUserCanView: Boolean? = false
        var isOnlyVIPUserCanListen: Boolean? = false
        var isPassed: Int? = 0
        var isReview: Boolean? = false
        var isScheduleNow: Boolean? = false
        var isShowAppointmentCard: Boolean? = false
        var isSupportMessageChat: Boolean? = false
        var isSupportOfflineActive: Boolean? = false
        var isSupportRandomMatch: Boolean? = false
        var isSupportVideoCall: Boolean? = false
        var isSupportVoiceCall: Boolean? = false
        var pics: List<Pic>? = null
        var soundCardPath: String? = null
        var soundCardTime: Int? = 0
        var timeSlots: MutableList<TimeSlot>? = null
        var userId: Int? = 0
        var schedule: Schedule? = null
        var isExistPrivacyPic: Boolean? = false
        // A set bit means the constructor default is used; reading a property clears its bit.
        var mask0 = -1
        // beginObject throws if the next token is not an object, so a JSON array or primitive
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, nested arrays or objects included, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    applyStatus = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("applyStatus", "applyStatus", reader)
                    // Each branch clears bit n for option index n, that is 1 shl n: applyStatus at
                    // index 0 clears 1, soundCardTime at index 18 clears 0x40000.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    feeDiamond = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("feeDiamond", "feeDiamond", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    feeDiamondMethod = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("feeDiamondMethod", "feeDiamondMethod", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    introduction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("introduction", "introduction", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isOnlyAuthenticatedUserCanView =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOnlyAuthenticatedUserCanView",
                            "isOnlyAuthenticatedUserCanView", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isOnlyVIPUserCanListen =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen",
                            reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isPassed = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPassed", "isPassed", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isReview = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isReview", "isReview", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isScheduleNow =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("isScheduleNow", "isScheduleNow", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isShowAppointmentCard =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isShowAppointmentCard", "isShowAppointmentCard",
                            reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isSupportMessageChat =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSupportMessageChat", "isSupportMessageChat", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isSupportOfflineActive =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSupportOfflineActive", "isSupportOfflineActive",
                            reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isSupportRandomMatch =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSupportRandomMatch", "isSupportRandomMatch", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isSupportVideoCall =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSupportVideoCall", "isSupportVideoCall", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isSupportVoiceCall =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSupportVoiceCall", "isSupportVoiceCall", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                // No mask bit is cleared for pics, soundCardPath or schedule (bits 16, 17 and 21);
                // pics is instead checked for null when the object is built.
                16 -> pics = listOfPicAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pics", "pics", reader)
                // A JSON null is kept as null here instead of throwing.
                17 -> soundCardPath = nullableStringAdapter.fromJson(reader)
                18 -> {
                    soundCardTime = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("soundCardTime", "soundCardTime", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    timeSlots = mutableListOfTimeSlotAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timeSlots", "timeSlots", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    userId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> schedule = nullableScheduleAdapter.fromJson(reader)
                22 -> {
                    isExistPrivacyPic =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isExistPrivacyPic", "isExistPrivacyPic", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        reader.endObject()
        // The 20 defaulted properties own bits 0 to 15, 18, 19, 20 and 22, which sum to 6094847;
        // clearing all of them from -1 leaves -6094848. Example: if only feeDiamond (bit 1) is
        // absent, the mask is -6094846, the test fails and the defaults constructor runs. Inside
        // the branch, each as-cast succeeds because a cleared bit means its branch stored a
        // non-null value.
        if (mask0 == -6094848) {
            // Every property with a default was read, so the primary constructor can be used.
            return PersonCardInfo(
                applyStatus = applyStatus as Int,
                feeDiamond = feeDiamond as Int,
                feeDiamondMethod = feeDiamondMethod as Int,
                id = id as Int,
                introduction = introduction as String,
                isOnlyAuthenticatedUserCanView = isOnlyAuthenticatedUserCanView as Boolean,
                isOnlyVIPUserCanListen = isOnlyVIPUserCanListen as Boolean,
                isPassed = isPassed as Int,
                isReview = isReview as Boolean,
                isScheduleNow = isScheduleNow as Boolean,
                isShowAppointmentCard = isShowAppointmentCard as Boolean,
                isSupportMessageChat = isSupportMessageChat as Boolean,
                isSupportOfflineActive = isSupportOfflineActive as Boolean,
                isSupportRandomMatch = isSupportRandomMatch as Boolean,
                isSupportVideoCall = isSupportVideoCall as Boolean,
                isSupportVoiceCall = isSupportVoiceCall as Boolean,
                pics = pics ?: throw Util.missingProperty("pics", "pics", reader),
                soundCardPath = soundCardPath,
                soundCardTime = soundCardTime as Int,
                timeSlots = timeSlots as MutableList<TimeSlot>,
                userId = userId as Int,
                schedule = schedule,
                isExistPrivacyPic = isExistPrivacyPic as Boolean
            )
        }
        // Otherwise go through the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<PersonCardInfo> = this.constructorRef
            ?: PersonCardInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Schedule::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments follow the looked-up parameter order: the 23 property values, then mask0 so
        // the constructor knows which values to replace with defaults, then null for the marker
        // parameter. Any exception the constructor throws arrives wrapped in
        // InvocationTargetException, as with any reflective call.
        return localConstructor.newInstance(
            applyStatus,
            feeDiamond,
            feeDiamondMethod,
            id,
            introduction,
            isOnlyAuthenticatedUserCanView,
            isOnlyVIPUserCanListen,
            isPassed,
            isReview,
            isScheduleNow,
            isShowAppointmentCard,
            isSupportMessageChat,
            isSupportOfflineActive,
            isSupportRandomMatch,
            isSupportVideoCall,
            isSupportVoiceCall,
            pics ?: throw Util.missingProperty("pics", "pics", reader),
            soundCardPath,
            soundCardTime,
            timeSlots,
            userId,
            schedule,
            isExistPrivacyPic,
            mask0,
            null
        )
    }

    /**
     * Writes all 23 names in the same order as the options list; soundCardPath and schedule are
     * handed to their adapters even when null, while a null value_ itself throws before anything
     * is written.
     */
    override fun toJson(writer: JsonWriter, value_: PersonCardInfo?) {
        if (value_ == null) {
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
        nullableStringAdapter.toJson(writer, value_.soundCardPath)
        writer.name("soundCardTime")
        intAdapter.toJson(writer, value_.soundCardTime)
        writer.name("timeSlots")
        // toMutableList passes a new list matching the adapter's MutableList type, so the bean's
        // own list object is not handed to the adapter.
        mutableListOfTimeSlotAdapter.toJson(writer, value_.timeSlots.toMutableList())
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("schedule")
        nullableScheduleAdapter.toJson(writer, value_.schedule)
        writer.name("isExistPrivacyPic")
        booleanAdapter.toJson(writer, value_.isExistPrivacyPic)
        writer.endObject()
    }
}
