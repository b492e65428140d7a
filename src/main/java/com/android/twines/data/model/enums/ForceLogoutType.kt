/*
 * Forced logout reasons, identified only by constant name, with no numeric code.
 */
package com.android.twines.data.model.enums

enum class ForceLogoutType {
    loginByAnother,     //其他设备登录
    accountBanned,      //账户被禁
    loginInfoInvalid    //登录信息无效
}
