/*
 * Converts between JSON objects and UserInfo with Moshi's streaming JsonReader and JsonWriter.
 * fromJson matches each key against a fixed name table and collects values into locals, recording
 * which defaulted constructor arguments were seen in a bit mask. It then builds the object through
 * the plain constructor, or through a cached reflective constructor that fills in defaults.
 * Properties that are not constructor parameters are assigned afterwards. toJson writes every
 * property back under the same names, delegating each value to one of a few shared type adapters
 * obtained once from the Moshi instance.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state except the lazily cached constructor, so one instance can serve many
 * reads and writes.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * selectName returns the position of a key in this list, and fromJson's when branches are
     * numbered by that position, so adding, removing or reordering a name here means renumbering
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowNotification", "appLanguageCode",
            "areaCode", "email", "isAllowModifyBirthday", "isAllowModifyNickName", "isAllowModifySex",
            "isAllowModifyUid", "isNoDisturbPush", "noDisturbEndTime", "noDisturbStartTime", "phoneNo",
            "qrcodeContent", "soundCardPath", "soundCardTime", "systemStyle", "userIdentity", "vipExpireDate",
            "searchLike", "meetIsNoDisturb", "isHideOnline", "userShowStatus", "isAutoRenew", "countryCode",
            "friendSource", "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend",
            "isBlackListByYourself", "isDeleteByFriend", "isFriend", "friendStatus", "isIdentification",
            "isNoDisturb", "isVIP", "likeToMeCnt", "signatureInfo", "uid", "userAlias", "visitToMeCnt", "age",
            "avatar", "birthday", "gender", "nickName", "userId", "headId", "headUrl", "constellation", "mbti", "isLiked",
            "isOnlyVIPViewUserProfile")

    /**
     * Boolean::class.java is the primitive boolean type; the trailing name argument only labels
     * the lookup when Moshi reports that no adapter was found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowNotification")

    /**
     * Values read through this adapter are followed by an explicit null check at the call site,
     * which turns a JSON null into an unexpectedNull error naming the key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appLanguageCode")

    /**
     * Comes from the same String lookup as stringAdapter; the only difference is that callers of
     * this one keep a JSON null as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "soundCardTime")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, whose standard Moshi adapter accepts
     * JSON null, so a null here reaches the property unchanged.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHideOnline")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userShowStatus")

    /**
     * Used only for userId, the one Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    override fun toString(): String = StringBuilder(30).apply {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }.toString()

    /**
     * Reads one JSON object and returns a fully built UserInfo, or throws if a non-null key holds
     * null or if meetIsNoDisturb never appears. The whole object is consumed before any check for
     * missing keys runs.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        // For keys that have a mask bit, these false and 0 starting values are passed on only when
        // the key was absent. In that case the bit stays set and the constructor uses the declared
        // default instead of the value passed here.
        var allowNotification: Boolean? = false
        var appLanguageCode: String? = null
        var areaCode: String? = null
        var email: String? = null
        var isAllowModifyBirthday: Boolean? = false
        var isAllowModifyNickName: Boolean? = false
        var isAllowModifySex: Boolean? = false
        var isAllowModifyUid: Boolean? = false
        var isNoDisturbPush: Boolean? = false
        var noDisturbEndTime: String? = null
        var noDisturbStartTime: String? = null
        var phoneNo: String? = null
        var qrcodeContent: String? = null
        var soundCardPath: String? = null
        var soundCardTime: Int? = 0
        var systemStyle: Int? = 0
        var userIdentity: Int? = 0
        var vipExpireDate: String? = null
        var searchLike: String? = null
        var meetIsNoDisturb: Boolean? = null
        var isHideOnline: Boolean? = null
        var userShowStatus: Int? = null
        var isAutoRenew: Boolean? = null
        var countryCode: String? = null
        var friendSource: Int? = null
        // A Set flag separates a key that is absent from one that is explicitly null; both leave
        // the local null, but only the second should overwrite the object's existing value later.
        var friendSourceSet = false
        var iLikeOtherCnt: Int? = null
        var imGroupId: String? = null
        var imGroupIdSet = false
        var imUserId: String? = null
        var isBlackListByFriend: Boolean? = null
        var isBlackListByFriendSet = false
        var isBlackListByYourself: Boolean? = null
        var isDeleteByFriend: Boolean? = null
        var isDeleteByFriendSet = false
        var isFriend: Boolean? = null
        var friendStatus: Int? = null
        var isIdentification: Boolean? = null
        var isNoDisturb: Boolean? = null
        var isVIP: Boolean? = null
        var likeToMeCnt: Int? = null
        var signatureInfo: String? = null
        var signatureInfoSet = false
        var uid: String? = null
        var userAlias: String? = null
        var userAliasSet = false
        var visitToMeCnt: Int? = null
        var age: Int? = null
        var avatar: String? = null
        var birthday: String? = null
        var gender: String? = null
        var nickName: String? = null
        var userId: Long? = null
        var headId: Int? = null
        var headIdSet = false
        var headUrl: String? = null
        var headUrlSet = false
        var constellation: Int? = null
        var mbti: Int? = null
        var isLiked: Boolean? = null
        var isOnlyVIPViewUserProfile: Boolean? = null
        // Bit n stands for constructor parameter n and starts set, meaning "use the default".
        // Reading a defaulted key clears its bit, so for example allowNotification, parameter 0,
        // clears bit 0 with 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        // A repeated key is simply read again; the later value overwrites the earlier one, and
        // clearing the same bit twice changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull rather than falling back to the
                // default.
                0 -> {
                    allowNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowNotification",
                        "allowNotification", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appLanguageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLanguageCode",
                        "appLanguageCode", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // areaCode, email and the other nullable constructor strings have no mask bit: an
                // absent key and a JSON null both pass null to the constructor.
                2 -> areaCode = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> {
                    isAllowModifyBirthday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyBirthday",
                        "isAllowModifyBirthday", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isAllowModifyNickName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyNickName",
                        "isAllowModifyNickName", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isAllowModifySex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifySex",
                        "isAllowModifySex", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isAllowModifyUid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyUid",
                        "isAllowModifyUid", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isNoDisturbPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturbPush",
                        "isNoDisturbPush", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> noDisturbEndTime = nullableStringAdapter.fromJson(reader)
                10 -> noDisturbStartTime = nullableStringAdapter.fromJson(reader)
                11 -> phoneNo = nullableStringAdapter.fromJson(reader)
                12 -> qrcodeContent = nullableStringAdapter.fromJson(reader)
                13 -> soundCardPath = nullableStringAdapter.fromJson(reader)
                // soundCardTime is parameter 14, so 0xffffbfff clears bit 14, which is 16384.
                14 -> {
                    soundCardTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soundCardTime",
                        "soundCardTime", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    systemStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemStyle",
                        "systemStyle", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    userIdentity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity",
                        "userIdentity", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> vipExpireDate = nullableStringAdapter.fromJson(reader)
                18 -> {
                    searchLike = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchLike",
                        "searchLike", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                // meetIsNoDisturb is a constructor parameter with no mask bit, so its absence is
                // reported by missingProperty only after the object has been fully read.
                19 -> meetIsNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meetIsNoDisturb",
                    "meetIsNoDisturb", reader)
                20 -> {
                    // isHideOnline accepts null yet still has bit 20; an explicit null clears the
                    // bit, which passes null to the constructor instead of letting it use the
                    // default.
                    isHideOnline = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> userShowStatus = nullableIntAdapter.fromJson(reader)
                22 -> isAutoRenew = nullableBooleanAdapter.fromJson(reader)
                // countryCode is not a constructor parameter; it is kept in a local and assigned
                // to the built object afterwards.
                23 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                    "countryCode", reader)
                24 -> {
                    // The flag is set even when the value is null, so a JSON null later replaces
                    // whatever friendSource the constructor left.
                    friendSource = nullableIntAdapter.fromJson(reader)
                    friendSourceSet = true
                }
                25 -> iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iLikeOtherCnt",
                    "iLikeOtherCnt", reader)
                26 -> {
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    imGroupIdSet = true
                }
                27 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
                    "imUserId", reader)
                28 -> {
                    isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
                    isBlackListByFriendSet = true
                }
                29 -> isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListByYourself",
                    "isBlackListByYourself", reader)
                30 -> {
                    isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
                    isDeleteByFriendSet = true
                }
                31 -> isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriend",
                    "isFriend", reader)
                32 -> friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus",
                    "friendStatus", reader)
                33 -> isIdentification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIdentification",
                    "isIdentification", reader)
                34 -> isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb",
                    "isNoDisturb", reader)
                35 -> isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP", "isVIP",
                    reader)
                36 -> likeToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeToMeCnt",
                    "likeToMeCnt", reader)
                37 -> {
                    signatureInfo = nullableStringAdapter.fromJson(reader)
                    signatureInfoSet = true
                }
                38 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                39 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    userAliasSet = true
                }
                40 -> visitToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitToMeCnt",
                    "visitToMeCnt", reader)
                41 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                42 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                    "avatar", reader)
                43 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
                    "birthday", reader)
                44 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                    "gender", reader)
                45 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
                    "nickName", reader)
                46 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                47 -> {
                    headId = nullableIntAdapter.fromJson(reader)
                    headIdSet = true
                }
                48 -> {
                    headUrl = nullableStringAdapter.fromJson(reader)
                    headUrlSet = true
                }
                49 -> constellation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constellation",
                    "constellation", reader)
                50 -> mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti",
                    reader)
                51 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
                    "isLiked", reader)
                52 -> isOnlyVIPViewUserProfile = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOnlyVIPViewUserProfile",
                        "isOnlyVIPViewUserProfile", reader)
                else -> reader.skipName().also {
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not positioned at the end of the current object, which the loop
        // guarantees once hasNext is false.
        reader.endObject()
        // -1425908 is all bits set except the twelve defaulted parameters (0, 1, 4 to 8, 14 to 16,
        // 18, 20), so equality means every one of them was read. The plain constructor is then
        // enough, and each !! holds because every matching branch either assigned a non-null value
        // or threw. If only isHideOnline is missing, mask0 is -1425908 + 1048576 = -377332, and
        // the reflective branch runs.
        val `result`: UserInfo = if (mask0 == -1425908) {
            UserInfo(
                allowNotification = allowNotification!!,
                appLanguageCode = appLanguageCode!!,
                areaCode = areaCode,
                email = email,
                isAllowModifyBirthday = isAllowModifyBirthday!!,
                isAllowModifyNickName = isAllowModifyNickName!!,
                isAllowModifySex = isAllowModifySex!!,
                isAllowModifyUid = isAllowModifyUid!!,
                isNoDisturbPush = isNoDisturbPush!!,
                noDisturbEndTime = noDisturbEndTime,
                noDisturbStartTime = noDisturbStartTime,
                phoneNo = phoneNo,
                qrcodeContent = qrcodeContent,
                soundCardPath = soundCardPath,
                soundCardTime = soundCardTime!!,
                systemStyle = systemStyle!!,
                userIdentity = userIdentity!!,
                vipExpireDate = vipExpireDate,
                searchLike = searchLike!!,
                meetIsNoDisturb = meetIsNoDisturb
                    ?: throw Util.missingProperty("meetIsNoDisturb", "meetIsNoDisturb", reader),
                isHideOnline = isHideOnline,
                userShowStatus = userShowStatus,
                isAutoRenew = isAutoRenew
            )
        } else {
            // The parameter types must list UserInfo's primary constructor parameters in order,
            // followed by the Int mask and Moshi's marker class. Any change to that constructor's
            // parameters must be mirrored here, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
                UserInfo::class.java.getDeclaredConstructor(
                    Boolean::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                    Boolean::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, String::class.java, String::class.java, Boolean::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored without locking; the worst case is several threads each storing a
                    // constructor for the same signature.
                    this.constructorRef = it
                }
            // The constructor replaces each argument whose bit is still set in mask0 with its
            // declared default. The final null fills the marker slot, which only exists to tell
            // this constructor apart from the regular one.
            localConstructor.newInstance(
                allowNotification,
                appLanguageCode,
                areaCode,
                email,
                isAllowModifyBirthday,
                isAllowModifyNickName,
                isAllowModifySex,
                isAllowModifyUid,
                isNoDisturbPush,
                noDisturbEndTime,
                noDisturbStartTime,
                phoneNo,
                qrcodeContent,
                soundCardPath,
                soundCardTime,
                systemStyle,
                userIdentity,
                vipExpireDate,
                searchLike,
                meetIsNoDisturb ?: throw Util.missingProperty("meetIsNoDisturb", "meetIsNoDisturb",
                    reader),
                isHideOnline,
                userShowStatus,
                isAutoRenew,
                mask0,
                null
            )
        }
        // Assigns the properties that live outside the constructor. Non-null ones fall back to the
        // value the constructor already gave the object when their key was absent, so their
        // existing defaults survive a partial object.
        result.apply {
            // If countryCode was absent, the local is null and the property is set back to its own
            // current value, leaving it unchanged.
            this.countryCode = countryCode ?: result.countryCode
            // With "friendSource": null the flag is true and null is stored; with the key absent
            // the flag is false and the property keeps the value UserInfo set.
            if (friendSourceSet) {
                this.friendSource = friendSource
            }
            this.iLikeOtherCnt = iLikeOtherCnt ?: result.iLikeOtherCnt
            if (imGroupIdSet) {
                this.imGroupId = imGroupId
            }
            this.imUserId = imUserId ?: result.imUserId
            if (isBlackListByFriendSet) {
                this.isBlackListByFriend = isBlackListByFriend
            }
            this.isBlackListByYourself = isBlackListByYourself ?: result.isBlackListByYourself
            if (isDeleteByFriendSet) {
                this.isDeleteByFriend = isDeleteByFriend
            }
            this.isFriend = isFriend ?: result.isFriend
            this.friendStatus = friendStatus ?: result.friendStatus
            this.isIdentification = isIdentification ?: result.isIdentification
            this.isNoDisturb = isNoDisturb ?: result.isNoDisturb
            this.isVIP = isVIP ?: result.isVIP
            this.likeToMeCnt = likeToMeCnt ?: result.likeToMeCnt
            if (signatureInfoSet) {
                this.signatureInfo = signatureInfo
            }
            this.uid = uid ?: result.uid
            if (userAliasSet) {
                this.userAlias = userAlias
            }
            this.visitToMeCnt = visitToMeCnt ?: result.visitToMeCnt
            this.age = age ?: result.age
            this.avatar = avatar ?: result.avatar
            this.birthday = birthday ?: result.birthday
            this.gender = gender ?: result.gender
            this.nickName = nickName ?: result.nickName
            // userId is read through the Long adapter, so a number too large for a Long fails
            // earlier in that adapter, not here.
            this.userId = userId ?: result.userId
            if (headIdSet) {
                this.headId = headId
            }
            if (headUrlSet) {
                this.headUrl = headUrl
            }
            this.constellation = constellation ?: result.constellation
            this.mbti = mbti ?: result.mbti
            this.isLiked = isLiked ?: result.isLiked
            this.isOnlyVIPViewUserProfile = isOnlyVIPViewUserProfile ?: result.isOnlyVIPViewUserProfile
        }
        return result
    }

    /**
     * Writes one object with every property, always in this fixed order, regardless of the order
     * in which fromJson met the keys.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // Wrapping this adapter with nullSafe() lets a null UserInfo be written as JSON null
        // instead of reaching this throw.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are passed to the nullable adapters; whether a null is then written
        // as "key": null or the key is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allowNotification")
        booleanAdapter.toJson(writer, value_.allowNotification)
        writer.name("appLanguageCode")
        stringAdapter.toJson(writer, value_.appLanguageCode)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("isAllowModifyBirthday")
        booleanAdapter.toJson(writer, value_.isAllowModifyBirthday)
        writer.name("isAllowModifyNickName")
        booleanAdapter.toJson(writer, value_.isAllowModifyNickName)
        writer.name("isAllowModifySex")
        booleanAdapter.toJson(writer, value_.isAllowModifySex)
        writer.name("isAllowModifyUid")
        booleanAdapter.toJson(writer, value_.isAllowModifyUid)
        writer.name("isNoDisturbPush")
        booleanAdapter.toJson(writer, value_.isNoDisturbPush)
        writer.name("noDisturbEndTime")
        nullableStringAdapter.toJson(writer, value_.noDisturbEndTime)
        writer.name("noDisturbStartTime")
        nullableStringAdapter.toJson(writer, value_.noDisturbStartTime)
        writer.name("phoneNo")
        nullableStringAdapter.toJson(writer, value_.phoneNo)
        writer.name("qrcodeContent")
        nullableStringAdapter.toJson(writer, value_.qrcodeContent)
        writer.name("soundCardPath")
        nullableStringAdapter.toJson(writer, value_.soundCardPath)
        writer.name("soundCardTime")
        intAdapter.toJson(writer, value_.soundCardTime)
        writer.name("systemStyle")
        intAdapter.toJson(writer, value_.systemStyle)
        writer.name("userIdentity")
        intAdapter.toJson(writer, value_.userIdentity)
        writer.name("vipExpireDate")
        nullableStringAdapter.toJson(writer, value_.vipExpireDate)
        writer.name("searchLike")
        stringAdapter.toJson(writer, value_.searchLike)
        writer.name("meetIsNoDisturb")
        // meetIsNoDisturb is written with the non-null Boolean adapter, matching the non-null
        // value the constructor requires.
        booleanAdapter.toJson(writer, value_.meetIsNoDisturb)
        writer.name("isHideOnline")
        nullableBooleanAdapter.toJson(writer, value_.isHideOnline)
        writer.name("userShowStatus")
        nullableIntAdapter.toJson(writer, value_.userShowStatus)
        writer.name("isAutoRenew")
        nullableBooleanAdapter.toJson(writer, value_.isAutoRenew)
        // From here on the properties are the ones fromJson assigns after construction, written
        // under the same names so a written object can be read back by fromJson.
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("friendSource")
        nullableIntAdapter.toJson(writer, value_.friendSource)
        writer.name("iLikeOtherCnt")
        intAdapter.toJson(writer, value_.iLikeOtherCnt)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("isBlackListByFriend")
        nullableBooleanAdapter.toJson(writer, value_.isBlackListByFriend)
        writer.name("isBlackListByYourself")
        booleanAdapter.toJson(writer, value_.isBlackListByYourself)
        writer.name("isDeleteByFriend")
        nullableBooleanAdapter.toJson(writer, value_.isDeleteByFriend)
        writer.name("isFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("friendStatus")
        intAdapter.toJson(writer, value_.friendStatus)
        writer.name("isIdentification")
        booleanAdapter.toJson(writer, value_.isIdentification)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.name("isVIP")
        booleanAdapter.toJson(writer, value_.isVIP)
        writer.name("likeToMeCnt")
        intAdapter.toJson(writer, value_.likeToMeCnt)
        writer.name("signatureInfo")
        nullableStringAdapter.toJson(writer, value_.signatureInfo)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userAlias")
        nullableStringAdapter.toJson(writer, value_.userAlias)
        writer.name("visitToMeCnt")
        intAdapter.toJson(writer, value_.visitToMeCnt)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userId")
        // userId goes through the Long adapter, mirroring the Long lookup fromJson uses to read
        // it.
        longAdapter.toJson(writer, value_.userId)
        writer.name("headId")
        nullableIntAdapter.toJson(writer, value_.headId)
        writer.name("headUrl")
        nullableStringAdapter.toJson(writer, value_.headUrl)
        writer.name("constellation")
        intAdapter.toJson(writer, value_.constellation)
        writer.name("mbti")
        intAdapter.toJson(writer, value_.mbti)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("isOnlyVIPViewUserProfile")
        booleanAdapter.toJson(writer, value_.isOnlyVIPViewUserProfile)
        // Closes the object opened by beginObject; the writer rejects an unbalanced pair.
        writer.endObject()
    }
}
