/*
 * Holds a user's profile, relationship and counter fields read from JSON through a Moshi-generated
 * adapter, each property bound to the key in its @Json annotation; keys missing from the payload
 * keep the defaults set here, and the class is open for extension.
 */
package com.android.twines.data.model.bean.user

import com.android.twines.data.model.enums.FriendRelationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build this class's adapter at compile time.
 */
@JsonClass(generateAdapter = true)
open class BaseUserInfo {
    @Json(name = "countryCode")
    var countryCode: String = ""

    @Json(name = "imUserId")
    var imUserId: String = ""

    /**
     * Defaults to FriendRelationType.NONE's type value, so a payload without this key reads as no
     * relation.
     */
    @Json(name = "friendStatus")
    var friendStatus = FriendRelationType.NONE.type

    @Json(name = "userId")
    var userId: Long = 0

    @Json(name = "uid")
    var uid: String = ""

    @Json(name = "age")
    var age: Int = 0

    @Json(name = "avatar")
    var avatar: String = ""

    @Json(name = "birthday")
    var birthday: String = ""

    @Json(name = "gender")
    var gender: String = ""

    @Json(name = "nickName")
    var nickName: String = ""

    @Json(name = "signatureInfo")
    var signatureInfo: String? = null

    @Json(name = "userAlias")
    var userAlias: String? = null

    @Json(name = "imGroupId")
    var imGroupId: String? = null

    @Json(name = "isVIP")
    var isVIP: Boolean = false

    @Json(name = "isNoDisturb")
    var isNoDisturb: Boolean = false

    @Json(name = "isOnlyVIPViewUserProfile")
    var isOnlyVIPViewUserProfile: Boolean = false

    @Json(name = "visitToMeCnt")
    var visitToMeCnt: Int = 0

    @Json(name = "likeToMeCnt")
    var likeToMeCnt: Int = 0

    @Json(name = "isLiked")
    var isLiked: Boolean = false

    @Json(name = "iLikeOtherCnt")
    var iLikeOtherCnt: Int = 0

    @Json(name = "isBlackListByYourself")
    var isBlackListByYourself = false

    /**
     * Nullable, unlike isBlackListByYourself, so null can mean the key was absent rather than
     * false.
     */
    @Json(name = "isBlackListByFriend")
    var isBlackListByFriend: Boolean? = null

    @Json(name = "isDeleteByFriend")
    var isDeleteByFriend: Boolean? = null

    @Json(name = "isFriend")
    var isFriend: Boolean = false

    @Json(name = "friendSource")
    var friendSource: Int? = null

    @Json(name = "constellation")
    var constellation: Int = 0

    @Json(name = "mbti")
    var mbti: Int = 0

    /**
     * A missing key leaves 0, while an explicit JSON null stores null.
     */
    @Json(name = "headId")
    var headId: Int? = 0

    @Json(name = "headUrl")
    var headUrl: String? = ""

    @Json(name = "isIdentification")
    var isIdentification: Boolean = false
}
