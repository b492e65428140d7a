/*
 * Converts between a JSON object and HomeRecommendUserResp with Moshi, in both directions. Reading
 * walks the object once and matches each key by its index in a fixed name table. Each value goes
 * into a local variable, then the object is built from seven constructor arguments and the other
 * properties are copied onto it. A missing required key, or a null for a non-null field, raises an
 * exception that carries the reader's path, and keys outside the table are skipped. Writing emits
 * all 37 keys in table order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is resolved from moshi in the constructor, so a type with no available
 * adapter fails when this adapter is created, not on the first parse.
 */
class HomeRecommendUserRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendUserResp>() {
  /**
   * selectName returns a key's position in this list, so the numbers in fromJson's when branches
   * must follow this exact order, and inserting a name shifts every later branch. For example,
   * "userId" sits at index 30, and branch 30 reads it with longAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIntroduction",
      "email", "likeCount", "searchLike", "soundCardPath",
      "userIdentity", "userName", "countryCode", "friendSource",
      "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend",
      "isBlackListByYourself", "isDeleteByFriend", "isFriend",
      "friendStatus", "isIdentification", "isNoDisturb", "isVIP",
      "likeToMeCnt", "signatureInfo", "uid", "userAlias",
      "visitToMeCnt", "age", "avatar", "birthday", "gender",
      "nickName", "userId", "headId", "headUrl", "constellation", "mbti",
      "isLiked", "isOnlyVIPViewUserProfile")

  /**
   * Delegate for the nested object; the string argument only labels the field in lookup errors and
   * does not choose which key is read.
   */
  private val appIntroductionAdapter: JsonAdapter<AppIntroduction> =
      moshi.adapter(AppIntroduction::class.java, emptySet(), "appIntroduction")

  /**
   * One non-null String adapter is shared by every required string field; "email" is just the
   * label given at lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Int::class.java is the primitive int type, so this serves the non-null numeric fields, while
   * nullable ints use the boxed type below.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "likeCount")

  /**
   * Same String type as stringAdapter but typed String?, so results may be null. It is shared by
   * soundCardPath, imGroupId, signatureInfo, userAlias and headUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "soundCardPath")

  /**
   * javaObjectType requests the boxed Integer, whose adapter can yield null; friendSource and
   * headId use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "friendSource")

  /**
   * Boxed Boolean for isBlackListByFriend and isDeleteByFriend, the only booleans here that may be
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlackListByFriend")

  /**
   * Primitive boolean adapter shared by every non-null flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isBlackListByYourself")

  /**
   * userId is the only field read as a Long; every other number goes through an int adapter.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "userId")

  /**
   * Fixed text naming the target type; 43 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeRecommendUserResp").append(')')
  }

  /**
   * Returns a fully built object or throws, and never returns null. If a key appears twice, its
   * last value wins, because each branch simply reassigns the local.
   */
  override fun fromJson(reader: JsonReader): HomeRecommendUserResp {
    // Each local stays null until its key is read, so for non-null fields a null here means the
    // key was absent.
    var appIntroduction: AppIntroduction? = null
    var email: String? = null
    var likeCount: Int? = null
    var searchLike: String? = null
    var soundCardPath: String? = null
    var userIdentity: Int? = null
    var userName: String? = null
    var countryCode: String? = null
    var friendSource: Int? = null
    // For nullable fields, null cannot tell "absent" apart from "explicit null", so a flag records
    // that the key appeared. The same pairing follows for imGroupId, isBlackListByFriend,
    // isDeleteByFriend, signatureInfo, userAlias, headId and headUrl.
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
    // The input must start with an object; the matching endObject below leaves the reader past the
    // closing brace.
    reader.beginObject()
    while (reader.hasNext()) {
      // Index into options, or -1 for any key not in the table.
      when (reader.selectName(options)) {
        // A JSON null for a non-null field stops parsing with an exception naming the field and
        // path, instead of storing null.
        0 -> appIntroduction = appIntroductionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appIntroduction", "appIntroduction", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        2 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
            "likeCount", reader)
        3 -> searchLike = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("searchLike", "searchLike", reader)
        // soundCardPath has no flag because it is a constructor argument: null is passed whether
        // the key was absent or explicitly null.
        4 -> soundCardPath = nullableStringAdapter.fromJson(reader)
        5 -> userIdentity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity",
            "userIdentity", reader)
        6 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        7 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        // Example: {"friendSource": null} sets the local to null and the flag to true, so the
        // property is later overwritten with null. Without the key, the flag stays false and the
        // class keeps its own value.
        8 -> {
          friendSource = nullableIntAdapter.fromJson(reader)
          friendSourceSet = true
        }
        9 -> iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
        10 -> {
          imGroupId = nullableStringAdapter.fromJson(reader)
          imGroupIdSet = true
        }
        11 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
            "imUserId", reader)
        12 -> {
          isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
          isBlackListByFriendSet = true
        }
        13 -> isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
        14 -> {
          isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
          isDeleteByFriendSet = true
        }
        15 -> isFriend = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFriend", "isFriend", reader)
        16 -> friendStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friendStatus", "friendStatus", reader)
        17 -> isIdentification = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isIdentification", "isIdentification", reader)
        18 -> isNoDisturb = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
        19 -> isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP",
            "isVIP", reader)
        20 -> likeToMeCnt = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
        21 -> {
          signatureInfo = nullableStringAdapter.fromJson(reader)
          signatureInfoSet = true
        }
        22 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        23 -> {
          userAlias = nullableStringAdapter.fromJson(reader)
          userAliasSet = true
        }
        24 -> visitToMeCnt = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
        25 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        26 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        27 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
            "birthday", reader)
        28 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        29 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)
        30 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        31 -> {
          headId = nullableIntAdapter.fromJson(reader)
          headIdSet = true
        }
        32 -> {
          headUrl = nullableStringAdapter.fromJson(reader)
          headUrlSet = true
        }
        33 -> constellation = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("constellation", "constellation", reader)
        34 -> mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti",
            reader)
        35 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
            "isLiked", reader)
        36 -> isOnlyVIPViewUserProfile = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isOnlyVIPViewUserProfile", "isOnlyVIPViewUserProfile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on a value token
          // instead of a name.
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed after the last key.
    reader.endObject()
    // Only the seven constructor parameters are passed here, and six of them throw missingProperty
    // when absent. Example: a body lacking "email" is read to the end, then fails at this point.
    return HomeRecommendUserResp(
        appIntroduction = appIntroduction ?: throw Util.missingProperty("appIntroduction",
            "appIntroduction", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
        searchLike = searchLike ?: throw Util.missingProperty("searchLike", "searchLike", reader),
        soundCardPath = soundCardPath,
        userIdentity = userIdentity ?: throw Util.missingProperty("userIdentity", "userIdentity",
            reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
    ).apply {
        // For non-null body properties, a missing key leaves the local null, so the elvis falls
        // back to the value the constructed object already holds.
        this.countryCode = countryCode ?: this.countryCode
        // Assigns only when the key appeared, so an explicit JSON null clears the property while a
        // missing key leaves it unchanged.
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
        // userId follows the same fallback; a key given with a number outside Long's range fails
        // earlier, in longAdapter.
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
        // Last of the 30 body assignments; their order does not matter, since each writes a
        // different property.
        this.isOnlyVIPViewUserProfile = isOnlyVIPViewUserProfile ?: this.isOnlyVIPViewUserProfile
    }
  }

  /**
   * Refuses a null value instead of writing JSON null, so a nullable result needs the adapter
   * wrapped by nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HomeRecommendUserResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and all 37 are written even when a
    // value equals its default.
    writer.beginObject()
    writer.name("appIntroduction")
    appIntroductionAdapter.toJson(writer, value_.appIntroduction)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("likeCount")
    intAdapter.toJson(writer, value_.likeCount)
    writer.name("searchLike")
    stringAdapter.toJson(writer, value_.searchLike)
    writer.name("soundCardPath")
    // Nullable fields go through nullable adapters, which write a null value; whether a null
    // key-value pair appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.soundCardPath)
    writer.name("userIdentity")
    intAdapter.toJson(writer, value_.userIdentity)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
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
    // Non-null fields reuse the shared primitive adapters, the same ones that read them in
    // fromJson.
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
    // Closes the object opened above; each name written before it has been followed by exactly one
    // value.
    writer.endObject()
  }
}
