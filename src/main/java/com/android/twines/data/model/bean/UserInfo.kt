package com.android.twines.data.model.bean

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user's own profile and settings, on top of the fields every user carries.
 */
@JsonClass(generateAdapter = true)
class UserInfo(
    @Json(name = "allowNotification")
    var allowNotification: Boolean = false,
    @Json(name = "appLanguageCode")
    var appLanguageCode: String = "",
    @Json(name = "areaCode")
    var areaCode: String?,
    @Json(name = "email")
    var email: String?,
    @Json(name = "isAllowModifyBirthday")
    var isAllowModifyBirthday: Boolean = false,
    @Json(name = "isAllowModifyNickName")
    var isAllowModifyNickName: Boolean = false,
    @Json(name = "isAllowModifySex")
    var isAllowModifySex: Boolean = false,
    @Json(name = "isAllowModifyUid")
    var isAllowModifyUid: Boolean = false,
    @Json(name = "isNoDisturbPush")
    var isNoDisturbPush: Boolean = false,
    @Json(name = "noDisturbEndTime")
    var noDisturbEndTime: String?,
    @Json(name = "noDisturbStartTime")
    var noDisturbStartTime: String?,
    @Json(name = "phoneNo")
    var phoneNo: String?,
    @Json(name = "qrcodeContent")
    var qrcodeContent: String?,
    @Json(name = "soundCardPath")
    var soundCardPath: String?,
    @Json(name = "soundCardTime")
    var soundCardTime: Int = 0,
    @Json(name = "systemStyle")
    var systemStyle: Int = 0,
    @Json(name = "userIdentity")
    var userIdentity: Int = 0,
    @Json(name = "vipExpireDate")
    var vipExpireDate: String?,
    @Json(name = "searchLike")
    var searchLike: String = "",
    @Json(name = "meetIsNoDisturb")
    var meetIsNoDisturb: Boolean,
    @Json(name = "isHideOnline")
    var isHideOnline: Boolean? = false,
    @Json(name = "userShowStatus")
    var userShowStatus: Int?,
    @Json(name = "isAutoRenew")
    var isAutoRenew: Boolean?
) : BaseUserInfo()
