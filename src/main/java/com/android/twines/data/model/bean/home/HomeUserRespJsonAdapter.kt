/*
 * Converts HomeUserResp objects to and from JSON with Moshi. fromJson reads one JSON object in a
 * single pass, matching each key against the options table by index, and keeps every value in a
 * local variable. It then builds the result in two stages: the first eight properties are passed
 * to the constructor and must be present, and the rest are assigned afterward in an apply block,
 * so an absent key leaves whatever value the new object already holds. toJson writes all 38 keys
 * in the same order as the table. The typed delegate adapters are fetched once from the Moshi
 * instance at construction and shared by both directions.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class HomeUserRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeUserResp>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches 0
     * to 37 in fromJson depend on that order. Inserting or removing a name shifts every later
     * index, so the branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appIntroduction",
            "distance", "email", "likeCount", "searchLike", "userIdentity", "userName",
            "isOnline", "countryCode", "friendSource", "iLikeOtherCnt", "imGroupId", "imUserId",
            "isBlackListByFriend", "isBlackListByYourself", "isDeleteByFriend", "isFriend",
            "friendStatus", "isIdentification", "isNoDisturb", "isVIP", "likeToMeCnt",
            "signatureInfo", "uid", "userAlias", "visitToMeCnt", "age", "avatar", "birthday",
            "gender", "nickName", "userId", "headId", "headUrl", "constellation", "mbti",
            "isLiked", "isOnlyVIPViewUserProfile")

    /**
     * The string argument only names the property in Moshi's error messages; the adapter is
     * resolved from the class alone.
     */
    private val appIntroductionAdapter: JsonAdapter<AppIntroduction> =
            moshi.adapter(AppIntroduction::class.java, emptySet(), "appIntroduction")

    /**
     * One adapter serves every non-null Int property, not only distance; the name given is just
     * the first property that uses it. It is requested with the primitive int class, unlike the
     * boxed class used below for nullable ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "distance")

    /**
     * Shared by every non-null String property; nulls it returns are rejected by the callers in
     * fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    /**
     * Shared by every non-null Boolean property, from isOnline through isOnlyVIPViewUserProfile.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOnline")

    /**
     * javaObjectType selects the boxed Integer class, so a JSON null can come back as null instead
     * of failing. Only friendSource and headId use this adapter, and fromJson stores its result
     * without a null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "friendSource")

    /**
     * Same String class as stringAdapter; the difference lies only in fromJson, which stores this
     * adapter's result as is for imGroupId, signatureInfo, userAlias and headUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imGroupId")

    /**
     * Boxed Boolean, used only for isBlackListByFriend and isDeleteByFriend, where a JSON null is
     * kept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlackListByFriend")

    /**
     * Used only for userId, the single Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userId")

    /**
     * The capacity 34 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 12 for "HomeUserResp" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeUserResp").append(')')
    }

    /**
     * Every local below starts as null, meaning the key has not been seen yet. For the nullable
     * properties, null is also a legal parsed value, so each of those gets an extra Set flag that
     * records whether the key appeared at all.
     */
    override fun fromJson(reader: JsonReader): HomeUserResp {
        var appIntroduction: AppIntroduction? = null
        var distance: Int? = null
        var email: String? = null
        var likeCount: Int? = null
        var searchLike: String? = null
        var userIdentity: Int? = null
        var userName: String? = null
        var isOnline: Boolean? = null
        var countryCode: String? = null
        var friendSource: Int? = null
        // Tells {"friendSource": null}, which should assign null, apart from a body with no
        // friendSource key, which should leave the property untouched.
        var friendSourceSet: Boolean = false
        var iLikeOtherCnt: Int? = null
        var imGroupId: String? = null
        var imGroupIdSet: Boolean = false
        var imUserId: String? = null
        var isBlackListByFriend: Boolean? = null
        var isBlackListByFriendSet: Boolean = false
        var isBlackListByYourself: Boolean? = null
        var isDeleteByFriend: Boolean? = null
        var isDeleteByFriendSet: Boolean = false
        var isFriend: Boolean? = null
        var friendStatus: Int? = null
        var isIdentification: Boolean? = null
        var isNoDisturb: Boolean? = null
        var isVIP: Boolean? = null
        var likeToMeCnt: Int? = null
        var signatureInfo: String? = null
        var signatureInfoSet: Boolean = false
        var uid: String? = null
        var userAlias: String? = null
        var userAliasSet: Boolean = false
        var visitToMeCnt: Int? = null
        var age: Int? = null
        var avatar: String? = null
        var birthday: String? = null
        var gender: String? = null
        var nickName: String? = null
        var userId: Long? = null
        var headId: Int? = null
        var headIdSet: Boolean = false
        var headUrl: String? = null
        var headUrlSet: Boolean = false
        var constellation: Int? = null
        var mbti: Int? = null
        var isLiked: Boolean? = null
        var isOnlyVIPViewUserProfile: Boolean? = null
        // Fails if the next token is not the start of an object, so a top-level array or primitive
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index of the current key, or -1 for a key not in the
            // table. If a key appears twice, the later value overwrites the local, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property fails here, at the point of reading,
                    // with unexpectedNull. A key that is missing entirely is caught later: by
                    // missingProperty for the eight constructor properties, and not at all for the
                    // rest.
                    appIntroduction = appIntroductionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appIntroduction", "appIntroduction", reader)
                }
                1 -> {
                    distance = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("distance", "distance", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("likeCount", "likeCount", reader)
                }
                4 -> {
                    searchLike = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("searchLike", "searchLike", reader)
                }
                5 -> {
                    userIdentity = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userIdentity", "userIdentity", reader)
                }
                6 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userName", "userName", reader)
                }
                7 -> {
                    isOnline = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isOnline", "isOnline", reader)
                }
                8 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countryCode", "countryCode", reader)
                }
                9 -> {
                    // No null check here, because null is a valid value. Setting the flag records
                    // that the key was present, even when its value is null.
                    friendSource = nullableIntAdapter.fromJson(reader)
                    friendSourceSet = true
                }
                10 -> {
                    iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
                }
                11 -> {
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    imGroupIdSet = true
                }
                12 -> {
                    imUserId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imUserId", "imUserId", reader)
                }
                13 -> {
                    isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
                    isBlackListByFriendSet = true
                }
                14 -> {
                    isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself",
                                    reader)
                }
                15 -> {
                    isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
                    isDeleteByFriendSet = true
                }
                16 -> {
                    isFriend = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFriend", "isFriend", reader)
                }
                17 -> {
                    friendStatus = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("friendStatus", "friendStatus", reader)
                }
                18 -> {
                    isIdentification = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isIdentification", "isIdentification", reader)
                }
                19 -> {
                    isNoDisturb = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
                }
                20 -> {
                    isVIP = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isVIP", "isVIP", reader)
                }
                21 -> {
                    likeToMeCnt = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
                }
                22 -> {
                    signatureInfo = nullableStringAdapter.fromJson(reader)
                    signatureInfoSet = true
                }
                23 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                }
                24 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    userAliasSet = true
                }
                25 -> {
                    visitToMeCnt = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
                }
                26 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                            reader)
                }
                27 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("avatar", "avatar", reader)
                }
                28 -> {
                    birthday = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("birthday", "birthday", reader)
                }
                29 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "gender", reader)
                }
                30 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nickName", "nickName", reader)
                }
                31 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                32 -> {
                    headId = nullableIntAdapter.fromJson(reader)
                    headIdSet = true
                }
                33 -> {
                    headUrl = nullableStringAdapter.fromJson(reader)
                    headUrlSet = true
                }
                34 -> {
                    constellation = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("constellation", "constellation", reader)
                }
                35 -> {
                    mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti",
                            reader)
                }
                36 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLiked", "isLiked", reader)
                }
                37 -> {
                    isOnlyVIPViewUserProfile = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isOnlyVIPViewUserProfile",
                                    "isOnlyVIPViewUserProfile", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // unknown keys of any shape leave the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object. Any further tokens after it are left for the caller's reader.
        reader.endObject()
        // Only these eight properties are required. For example, a body that lacks "email" throws
        // missingProperty here, even if all 37 other keys were read.
        return HomeUserResp(
            appIntroduction = appIntroduction ?: throw Util.missingProperty("appIntroduction",
                    "appIntroduction", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
            searchLike = searchLike ?: throw Util.missingProperty("searchLike", "searchLike",
                    reader),
            userIdentity = userIdentity ?: throw Util.missingProperty("userIdentity",
                    "userIdentity", reader),
            userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
            isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader)
        ).apply {
            // Null here can only mean the key was absent, since an explicit null was already
            // rejected while reading. The elvis operator therefore keeps the value the constructor
            // produced.
            this.countryCode = countryCode ?: this.countryCode
            // Unlike the elvis assignments, the flag lets an explicit JSON null overwrite the
            // property. {"friendSource": null} assigns null, while a body without the key keeps
            // the prior value.
            if (friendSourceSet) {
                this.friendSource = friendSource
            }
            this.iLikeOtherCnt = iLikeOtherCnt ?: this.iLikeOtherCnt
            if (imGroupIdSet) {
                this.imGroupId = imGroupId
            }
            this.imUserId = imUserId ?: this.imUserId
            if (isBlackListByFriendSet) {
                this.isBlackListByFriend = isBlackListByFriend
            }
            this.isBlackListByYourself = isBlackListByYourself ?: this.isBlackListByYourself
            if (isDeleteByFriendSet) {
                this.isDeleteByFriend = isDeleteByFriend
            }
            this.isFriend = isFriend ?: this.isFriend
            this.friendStatus = friendStatus ?: this.friendStatus
            this.isIdentification = isIdentification ?: this.isIdentification
            this.isNoDisturb = isNoDisturb ?: this.isNoDisturb
            this.isVIP = isVIP ?: this.isVIP
            this.likeToMeCnt = likeToMeCnt ?: this.likeToMeCnt
            if (signatureInfoSet) {
                this.signatureInfo = signatureInfo
            }
            this.uid = uid ?: this.uid
            if (userAliasSet) {
                this.userAlias = userAlias
            }
            this.visitToMeCnt = visitToMeCnt ?: this.visitToMeCnt
            this.age = age ?: this.age
            this.avatar = avatar ?: this.avatar
            this.birthday = birthday ?: this.birthday
            this.gender = gender ?: this.gender
            this.nickName = nickName ?: this.nickName
            this.userId = userId ?: this.userId
            if (headIdSet) {
                this.headId = headId
            }
            if (headUrlSet) {
                this.headUrl = headUrl
            }
            this.constellation = constellation ?: this.constellation
            this.mbti = mbti ?: this.mbti
            this.isLiked = isLiked ?: this.isLiked
            this.isOnlyVIPViewUserProfile = isOnlyVIPViewUserProfile ?: this.isOnlyVIPViewUserProfile
        }
    }

    /**
     * Writes all 38 properties, required and optional alike, in the same order as the options
     * table. Nullable properties holding null go to the writer as null, and the writer's
     * serializeNulls setting decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: HomeUserResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value, and the object must be closed by
        // the endObject at the end. Otherwise the writer throws on the next call or leaves the
        // JSON incomplete.
        writer.beginObject()
        writer.name("appIntroduction")
        appIntroductionAdapter.toJson(writer, value_.appIntroduction)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("searchLike")
        stringAdapter.toJson(writer, value_.searchLike)
        writer.name("userIdentity")
        intAdapter.toJson(writer, value_.userIdentity)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("friendSource")
        // The nullable adapters accept a null property value, while the non-null adapters are only
        // ever given non-null Kotlin types here.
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
        // Closes the object opened at the start, leaving the writer ready for a sibling value.
        writer.endObject()
    }
}
