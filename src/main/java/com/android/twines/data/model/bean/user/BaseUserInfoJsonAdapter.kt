/*
 * Converts between a JSON object and a mutable BaseUserInfo, mapping thirty fixed keys one-to-one
 * onto its properties. Reading walks the object once and matches each key by its index in a shared
 * options table. Values are held in locals, and only at the end is a default BaseUserInfo built
 * and the read values copied onto it. Each key uses one of seven value adapters, which are created
 * once in the constructor and reused for every key of that type. Writing emits all thirty keys in
 * the same order as the options table.
 */
package com.android.twines.data.model.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to look up the value adapters. After that
 * the adapter keeps no per-call state, because fromJson works entirely on locals.
 */
public class BaseUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseUserInfo>() {
  /**
   * The position of each name is the number selectName returns, so it must match the branch
   * numbers in fromJson. For example, "uid" sits at position 15 and is handled by branch 15, and
   * inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "friendSource",
      "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend", "isBlackListByYourself",
      "isDeleteByFriend", "isFriend", "friendStatus", "isIdentification", "isNoDisturb", "isVIP",
      "likeToMeCnt", "signatureInfo", "uid", "userAlias", "visitToMeCnt", "age", "avatar",
      "birthday", "gender", "nickName", "userId", "headId", "headUrl", "constellation", "mbti",
      "isLiked", "isOnlyVIPViewUserProfile")

  /**
   * Shared by every key whose property is a non-null String (countryCode, imUserId, uid, avatar,
   * birthday, gender, nickName), not only the key named in this call.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  /**
   * This and the other nullable adapters pass a JSON null through as Kotlin null instead of
   * failing. They serve the keys that fromJson tracks with a matching Set flag.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "friendSource")

  /**
   * Used for the non-null Int keys; a JSON null for any of these keys ends reading with an
   * exception instead of producing a value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "iLikeOtherCnt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imGroupId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlackListByFriend")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isBlackListByYourself")

  /**
   * userId is the only key read and written as a Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * Returns a fixed label naming the target type and holds no field values. The capacity 34 is
   * exactly 21 characters of prefix, plus 12 for "BaseUserInfo", plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseUserInfo").append(')') }

  /**
   * Keys may arrive in any order, and if a key repeats, the later value wins because each branch
   * simply reassigns its local. Example: {"uid":"a","signatureInfo":null,"age":3,"extra":1} sets
   * uid to "a", signatureInfo to null and age to 3. It skips "extra" and leaves every other
   * property at BaseUserInfo's default.
   */
  public override fun fromJson(reader: JsonReader): BaseUserInfo {
    // A null local here means the key was absent, since non-null keys reject a JSON null while
    // reading. That is why these keys need no separate flag.
    var countryCode: String? = null
    var friendSource: Int? = null
    // Nullable keys need this flag because null alone cannot tell a missing key from an explicit
    // JSON null. With the flag, an explicit null overwrites the default while a missing key leaves
    // it untouched.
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
    // Fails unless the next token opens a JSON object, so this adapter cannot read arrays or bare
    // values.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any name not in the
      // table.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name must be skipped before its
          // value. Skipping only the value would leave the reader misaligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // On a JSON null this throws the exception built by Util.unexpectedNull, which names the
          // key and the reader path, so no half-filled object is returned.
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        }
        1 -> {
          // Keeps a JSON null as null, then records that the key was present so the null is later
          // copied onto the result.
          friendSource = nullableIntAdapter.fromJson(reader)
          friendSourceSet = true
        }
        2 -> {
          iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iLikeOtherCnt",
              "iLikeOtherCnt", reader)
        }
        3 -> {
          imGroupId = nullableStringAdapter.fromJson(reader)
          imGroupIdSet = true
        }
        4 -> {
          imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
              "imUserId", reader)
        }
        5 -> {
          isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
          isBlackListByFriendSet = true
        }
        6 -> {
          isBlackListByYourself = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
        }
        7 -> {
          isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
          isDeleteByFriendSet = true
        }
        8 -> {
          isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriend",
              "isFriend", reader)
        }
        9 -> {
          friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus",
              "friendStatus", reader)
        }
        10 -> {
          isIdentification = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isIdentification", "isIdentification", reader)
        }
        11 -> {
          isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb",
              "isNoDisturb", reader)
        }
        12 -> {
          isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP", "isVIP",
              reader)
        }
        13 -> {
          likeToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeToMeCnt",
              "likeToMeCnt", reader)
        }
        14 -> {
          signatureInfo = nullableStringAdapter.fromJson(reader)
          signatureInfoSet = true
        }
        15 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        16 -> {
          userAlias = nullableStringAdapter.fromJson(reader)
          userAliasSet = true
        }
        17 -> {
          visitToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitToMeCnt",
              "visitToMeCnt", reader)
        }
        18 -> {
          age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        }
        19 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
        }
        20 -> {
          birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
              "birthday", reader)
        }
        21 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
        }
        22 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
              "nickName", reader)
        }
        23 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        24 -> {
          headId = nullableIntAdapter.fromJson(reader)
          headIdSet = true
        }
        25 -> {
          headUrl = nullableStringAdapter.fromJson(reader)
          headUrlSet = true
        }
        26 -> {
          constellation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constellation",
              "constellation", reader)
        }
        27 -> {
          mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti", reader)
        }
        28 -> {
          isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
              "isLiked", reader)
        }
        29 -> {
          isOnlyVIPViewUserProfile = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isOnlyVIPViewUserProfile", "isOnlyVIPViewUserProfile",
              reader)
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for whatever the
    // caller reads next.
    reader.endObject()
    // The result is built only after the whole object has been consumed. BaseUserInfo therefore
    // needs a no-argument constructor and settable properties, and anything not assigned below
    // keeps the value that constructor gives it.
    return BaseUserInfo().apply {
      // Non-null keys are copied only when they were read, so a missing key keeps the default
      // instead of writing null into a non-null property.
      if (countryCode != null) {
        this.countryCode = countryCode
      }
      // Flagged keys are copied whenever they were present, including an explicit null.
      if (friendSourceSet) this.friendSource = friendSource
      if (iLikeOtherCnt != null) {
        this.iLikeOtherCnt = iLikeOtherCnt
      }
      if (imGroupIdSet) this.imGroupId = imGroupId
      if (imUserId != null) {
        this.imUserId = imUserId
      }
      if (isBlackListByFriendSet) this.isBlackListByFriend = isBlackListByFriend
      if (isBlackListByYourself != null) {
        this.isBlackListByYourself = isBlackListByYourself
      }
      if (isDeleteByFriendSet) this.isDeleteByFriend = isDeleteByFriend
      if (isFriend != null) {
        this.isFriend = isFriend
      }
      if (friendStatus != null) {
        this.friendStatus = friendStatus
      }
      if (isIdentification != null) {
        this.isIdentification = isIdentification
      }
      if (isNoDisturb != null) {
        this.isNoDisturb = isNoDisturb
      }
      if (isVIP != null) {
        this.isVIP = isVIP
      }
      if (likeToMeCnt != null) {
        this.likeToMeCnt = likeToMeCnt
      }
      if (signatureInfoSet) this.signatureInfo = signatureInfo
      if (uid != null) {
        this.uid = uid
      }
      if (userAliasSet) this.userAlias = userAlias
      if (visitToMeCnt != null) {
        this.visitToMeCnt = visitToMeCnt
      }
      if (age != null) {
        this.age = age
      }
      if (avatar != null) {
        this.avatar = avatar
      }
      if (birthday != null) {
        this.birthday = birthday
      }
      if (gender != null) {
        this.gender = gender
      }
      if (nickName != null) {
        this.nickName = nickName
      }
      if (userId != null) {
        this.userId = userId
      }
      if (headIdSet) this.headId = headId
      if (headUrlSet) this.headUrl = headUrl
      if (constellation != null) {
        this.constellation = constellation
      }
      if (mbti != null) {
        this.mbti = mbti
      }
      if (isLiked != null) {
        this.isLiked = isLiked
      }
      if (isOnlyVIPViewUserProfile != null) {
        this.isOnlyVIPViewUserProfile = isOnlyVIPViewUserProfile
      }
    }
  }

  /**
   * Emits every property under its key in options order, whether or not it still holds its
   * default, so output from this method can be read back by fromJson key for key.
   */
  public override fun toJson(writer: JsonWriter, value_: BaseUserInfo?) {
    // A null top-level value is rejected; callers that must write nulls wrap this adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("friendSource")
    // Nullable properties such as friendSource go through their nullable adapters, which write a
    // JSON null. Whether the name with that null appears in the output depends on the writer's
    // serializeNulls setting.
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
    // A Long value is written as a JSON number.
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
    writer.endObject()
  }
}
