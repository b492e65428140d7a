/*
 * Converts UserBean to and from JSON objects using Moshi's streaming reader and writer. The
 * constructor builds a small set of child adapters, one per value type, and each is shared by
 * every property of that type. fromJson matches each name against a fixed options table and
 * collects the values in locals. It passes only appIntroduction to the constructor and then
 * assigns the other properties one by one, so properties missing from the input keep the bean's
 * own defaults. toJson writes every property under the same names that fromJson reads.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only in the constructor, to look up the child adapters, and keeps no
 * reference to it afterwards.
 */
internal class UserBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBean>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, and the when
   * branches are keyed on it: "appIntroduction" is 0 and "isOnlyVIPViewUserProfile" is 30.
   * Inserting or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIntroduction", "countryCode",
      "friendSource", "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend",
      "isBlackListByYourself", "isDeleteByFriend", "isFriend", "friendStatus", "isIdentification",
      "isNoDisturb", "isVIP", "likeToMeCnt", "signatureInfo", "uid", "userAlias", "visitToMeCnt",
      "age", "avatar", "birthday", "gender", "nickName", "userId", "headId", "headUrl",
      "constellation", "mbti", "isLiked", "isOnlyVIPViewUserProfile")

  private val nullableAppIntroductionAdapter: JsonAdapter<AppIntroduction?> =
      moshi.adapter(AppIntroduction::class.java, emptySet(), "appIntroduction")

  /**
   * One adapter serves every String property, for example countryCode, imUserId, uid, avatar,
   * birthday, gender and nickName; the last argument names only the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  /**
   * The boxed Int type gives a nullable adapter, used for properties where a JSON null is kept as
   * a value; intAdapter below uses the primitive type for properties that must not be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "friendSource")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "iLikeOtherCnt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imGroupId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBlackListByFriend")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBlackListByYourself")

  /**
   * userId is the only Long property, and this adapter serves it alone.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userId")

  /**
   * Returns a fixed label naming UserBean, which is what shows when the adapter is printed or
   * logged.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserBean").append(')')
    }

  /**
   * Each property has a nullable local that stays null until its key is read. Required properties
   * throw an exception naming the property on an explicit JSON null, but a missing key is not an
   * error and leaves the bean's default. Nullable properties also get a _set flag, because null
   * alone cannot tell a missing key from a key that holds null.
   */
  override fun fromJson(reader: JsonReader): UserBean {
    var appIntroduction: AppIntroduction? = null
    var countryCode: String? = null
    var friendSource: Int? = null
    // For example, {"friendSource": null} sets the flag to true and the bean ends with
    // friendSource null; with {} the flag stays false and the bean's default friendSource is kept.
    var friendSource_set = false
    var iLikeOtherCnt: Int? = null
    var imGroupId: String? = null
    var imGroupId_set = false
    var imUserId: String? = null
    var isBlackListByFriend: Boolean? = null
    var isBlackListByFriend_set = false
    var isBlackListByYourself: Boolean? = null
    var isDeleteByFriend: Boolean? = null
    var isDeleteByFriend_set = false
    var isFriend: Boolean? = null
    var friendStatus: Int? = null
    var isIdentification: Boolean? = null
    var isNoDisturb: Boolean? = null
    var isVIP: Boolean? = null
    var likeToMeCnt: Int? = null
    var signatureInfo: String? = null
    var signatureInfo_set = false
    var uid: String? = null
    var userAlias: String? = null
    var userAlias_set = false
    var visitToMeCnt: Int? = null
    var age: Int? = null
    var avatar: String? = null
    var birthday: String? = null
    var gender: String? = null
    var nickName: String? = null
    var userId: Long? = null
    var headId: Int? = null
    var headId_set = false
    var headUrl: String? = null
    var headUrl_set = false
    var constellation: Int? = null
    var mbti: Int? = null
    var isLiked: Boolean? = null
    var isOnlyVIPViewUserProfile: Boolean? = null
    // Expects the next token to open an object; any other token makes the reader throw before any
    // property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that occurs twice is read twice and the later value wins, because each branch simply
      // overwrites its local.
      when (reader.selectName(options)) {
        // appIntroduction has no null check and no _set flag, so an explicit null and a missing
        // key both end as null.
        0 -> appIntroduction = nullableAppIntroductionAdapter.fromJson(reader)
        1 -> {
          countryCode = stringAdapter.fromJson(reader)
          // Only an explicit JSON null reaches this throw; a missing countryCode key never enters
          // this branch and keeps the bean's default.
          if (countryCode == null) {
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
          }
        }
        2 -> {
          friendSource = nullableIntAdapter.fromJson(reader)
          // The flag is set even when the value read is null, which is what lets an explicit null
          // overwrite the bean's default below.
          friendSource_set = true
        }
        3 -> {
          iLikeOtherCnt = intAdapter.fromJson(reader)
          if (iLikeOtherCnt == null) {
            throw Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
          }
        }
        4 -> {
          imGroupId = nullableStringAdapter.fromJson(reader)
          imGroupId_set = true
        }
        5 -> {
          imUserId = stringAdapter.fromJson(reader)
          if (imUserId == null) {
            throw Util.unexpectedNull("imUserId", "imUserId", reader)
          }
        }
        6 -> {
          isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
          isBlackListByFriend_set = true
        }
        7 -> {
          isBlackListByYourself = booleanAdapter.fromJson(reader)
          if (isBlackListByYourself == null) {
            throw Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
          }
        }
        8 -> {
          isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
          isDeleteByFriend_set = true
        }
        9 -> {
          isFriend = booleanAdapter.fromJson(reader)
          if (isFriend == null) {
            throw Util.unexpectedNull("isFriend", "isFriend", reader)
          }
        }
        10 -> {
          friendStatus = intAdapter.fromJson(reader)
          if (friendStatus == null) {
            throw Util.unexpectedNull("friendStatus", "friendStatus", reader)
          }
        }
        11 -> {
          isIdentification = booleanAdapter.fromJson(reader)
          if (isIdentification == null) {
            throw Util.unexpectedNull("isIdentification", "isIdentification", reader)
          }
        }
        12 -> {
          isNoDisturb = booleanAdapter.fromJson(reader)
          if (isNoDisturb == null) {
            throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
          }
        }
        13 -> {
          isVIP = booleanAdapter.fromJson(reader)
          if (isVIP == null) {
            throw Util.unexpectedNull("isVIP", "isVIP", reader)
          }
        }
        14 -> {
          likeToMeCnt = intAdapter.fromJson(reader)
          if (likeToMeCnt == null) {
            throw Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
          }
        }
        15 -> {
          signatureInfo = nullableStringAdapter.fromJson(reader)
          signatureInfo_set = true
        }
        16 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        17 -> {
          userAlias = nullableStringAdapter.fromJson(reader)
          userAlias_set = true
        }
        18 -> {
          visitToMeCnt = intAdapter.fromJson(reader)
          if (visitToMeCnt == null) {
            throw Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
          }
        }
        19 -> {
          age = intAdapter.fromJson(reader)
          if (age == null) {
            throw Util.unexpectedNull("age", "age", reader)
          }
        }
        20 -> {
          avatar = stringAdapter.fromJson(reader)
          if (avatar == null) {
            throw Util.unexpectedNull("avatar", "avatar", reader)
          }
        }
        21 -> {
          birthday = stringAdapter.fromJson(reader)
          if (birthday == null) {
            throw Util.unexpectedNull("birthday", "birthday", reader)
          }
        }
        22 -> {
          gender = stringAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        23 -> {
          nickName = stringAdapter.fromJson(reader)
          if (nickName == null) {
            throw Util.unexpectedNull("nickName", "nickName", reader)
          }
        }
        24 -> {
          userId = longAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
        25 -> {
          headId = nullableIntAdapter.fromJson(reader)
          headId_set = true
        }
        26 -> {
          headUrl = nullableStringAdapter.fromJson(reader)
          headUrl_set = true
        }
        27 -> {
          constellation = intAdapter.fromJson(reader)
          if (constellation == null) {
            throw Util.unexpectedNull("constellation", "constellation", reader)
          }
        }
        28 -> {
          mbti = intAdapter.fromJson(reader)
          if (mbti == null) {
            throw Util.unexpectedNull("mbti", "mbti", reader)
          }
        }
        29 -> {
          isLiked = booleanAdapter.fromJson(reader)
          if (isLiked == null) {
            throw Util.unexpectedNull("isLiked", "isLiked", reader)
          }
        }
        30 -> {
          isOnlyVIPViewUserProfile = booleanAdapter.fromJson(reader)
          if (isOnlyVIPViewUserProfile == null) {
            throw Util.unexpectedNull("isOnlyVIPViewUserProfile", "isOnlyVIPViewUserProfile",
                reader)
          }
        }
        -1 -> {
          // Index -1 means the name is not in options. Both the name and its whole value, nested
          // objects or arrays included, are skipped, so the loop lands on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop above ends only when hasNext reports no more names, so
    // this follows the last property.
    reader.endObject()
    // appIntroduction is the only argument to the constructor, and it receives null both for a
    // missing key and for an explicit JSON null.
    val _result = UserBean(
        appIntroduction = appIntroduction)
    // The elvis keeps the value the constructor already set when the key was missing. For example,
    // with no "countryCode" in the input the local is null, so countryCode is reassigned its own
    // current value.
    _result.countryCode = countryCode ?: _result.countryCode
    // Unlike the elvis lines, this assignment depends on the flag, so a null that was read is
    // written through while a missing key leaves the default untouched.
    if (friendSource_set) {
      _result.friendSource = friendSource
    }
    _result.iLikeOtherCnt = iLikeOtherCnt ?: _result.iLikeOtherCnt
    if (imGroupId_set) {
      _result.imGroupId = imGroupId
    }
    _result.imUserId = imUserId ?: _result.imUserId
    if (isBlackListByFriend_set) {
      _result.isBlackListByFriend = isBlackListByFriend
    }
    _result.isBlackListByYourself = isBlackListByYourself ?: _result.isBlackListByYourself
    if (isDeleteByFriend_set) {
      _result.isDeleteByFriend = isDeleteByFriend
    }
    _result.isFriend = isFriend ?: _result.isFriend
    _result.friendStatus = friendStatus ?: _result.friendStatus
    _result.isIdentification = isIdentification ?: _result.isIdentification
    _result.isNoDisturb = isNoDisturb ?: _result.isNoDisturb
    _result.isVIP = isVIP ?: _result.isVIP
    _result.likeToMeCnt = likeToMeCnt ?: _result.likeToMeCnt
    if (signatureInfo_set) {
      _result.signatureInfo = signatureInfo
    }
    _result.uid = uid ?: _result.uid
    if (userAlias_set) {
      _result.userAlias = userAlias
    }
    _result.visitToMeCnt = visitToMeCnt ?: _result.visitToMeCnt
    _result.age = age ?: _result.age
    _result.avatar = avatar ?: _result.avatar
    _result.birthday = birthday ?: _result.birthday
    _result.gender = gender ?: _result.gender
    _result.nickName = nickName ?: _result.nickName
    _result.userId = userId ?: _result.userId
    if (headId_set) {
      _result.headId = headId
    }
    if (headUrl_set) {
      _result.headUrl = headUrl
    }
    _result.constellation = constellation ?: _result.constellation
    _result.mbti = mbti ?: _result.mbti
    _result.isLiked = isLiked ?: _result.isLiked
    _result.isOnlyVIPViewUserProfile = isOnlyVIPViewUserProfile ?: _result.isOnlyVIPViewUserProfile
    return _result
  }

  /**
   * Writes all 31 properties in the same order as the options table, whatever their values;
   * default values are not skipped.
   */
  override fun toJson(writer: JsonWriter, value_: UserBean?) {
    // A null bean is rejected instead of being written as JSON null, so a bare instance of this
    // adapter works only where the bean is never null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIntroduction")
    // Nullable properties go through their nullable adapters, so a null value reaches the writer
    // as a JSON null, and the writer's null setting decides whether the pair is kept. If the
    // writer drops it, reading the output back treats the key as missing and leaves the bean's
    // default rather than null.
    nullableAppIntroductionAdapter.toJson(writer, value_.appIntroduction)
    writer.name("countryCode")
    // Each required property is written with the same shared adapter that reads it, so its value
    // comes back through the matching branch in fromJson.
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
