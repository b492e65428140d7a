/*
 * Persists login state, user data, settings and small caches in MMKV key-value stores. Three kinds
 * of store are used: the shared "app" store, a store named after the current environment (mmkvId)
 * for URLs, font and image-size values, and a per-user store "app<userId>" for account settings.
 * Setting either token or user also rewrites the shared "login" flag, so isLogin reflects
 * whichever of the two was written last. Objects are kept as Gson JSON strings, except the call
 * cache, which is stored as a Parcelable. Most accessors catch exceptions, log them through
 * LogUtil and return a fixed default instead of throwing.
 */
package com.android.twines.app.util

import android.text.TextUtils
import com.android.twines.app.appViewModel
import com.android.twines.app.config.AppConfig
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import com.im.imsdk.gson.GsonUtil
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * Holds no open store handle; every accessor reopens its store by ID on each call, so TAG and
 * mmkvId are the only state kept here.
 */
object CacheUtil {
    val TAG: String = javaClass.simpleName

    /**
     * Store ID derived from the environment name, e.g. an environment named TEST gives "appTEST",
     * so values kept here are separate for each environment.
     */
    val mmkvId = "app${AppConfig.environment.name}"

    /**
     * The getter returns whatever string was stored, so after a clear it yields "" rather than
     * null.
     */
    var token: String?
        get() = MMKV.mmkvWithID("app").decodeString("token")
        set(value) {
            val kv = MMKV.mmkvWithID("app")
            // TextUtils.isEmpty treats null and "" alike, so both clear the token and mark the
            // user logged out.
            if (TextUtils.isEmpty(value)) {
                kv.encode("token", "")
                setIsLogin(false)
            } else {
                kv.encode("token", value)
                setIsLogin(true)
            }
        }


    /**
     * Stored as a Gson JSON string under "user"; a parse failure is caught and read as no user.
     */
    var user: UserInfo?
        get() {
            try {
                val kv = MMKV.mmkvWithID("app")
                val dataStr = kv.decodeString("user")
                // The setter writes "" for null, so an empty string here means no stored user.
                return if (TextUtils.isEmpty(dataStr)) {
                    null
                } else {
                    return Gson().fromJson(dataStr, UserInfo::class.java)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "getUser:${e.message}")
                return null
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID("app")
                // Null is overwritten with "" rather than removed, and the shared login flag is
                // cleared.
                if (value == null) {
                    kv.encode("user", "")
                    setIsLogin(false)
                } else {
                    kv.encode("user", Gson().toJson(value))
                    setIsLogin(true)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "setUser:${e.message}")
            }
        }

    /**
     * Despite the nullable type, the getter never returns null: a missing or empty value gives an
     * empty list, and a null from jsonToList hits !!, whose exception is caught and also yields an
     * empty list.
     */
    var statusList: List<MyStatusListBean>?
        get() {
            try {
                val kv = MMKV.mmkvWithID("app")
                var list: List<MyStatusListBean> = mutableListOf()
                val dataStr = kv.decodeString("statusList")
                if (!TextUtils.isEmpty(dataStr)) {
                    list = GsonUtil.jsonToList(dataStr, MyStatusListBean::class.java)!!
                }
                return list
            } catch (e: Exception) {
                LogUtil.e(TAG, "getStatusList:${e.message}")
                return mutableListOf()
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID("app")
                // Null is stored as "", which the getter reads back as an empty list, so null and
                // an empty list round-trip the same way.
                if (value == null) {
                    kv.encode("statusList", "")
                } else {
                    kv.encode("statusList", Gson().toJson(value))
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "setStatusList:${e.message}")
            }
        }

    /**
     * Defaults to false when the flag has never been written.
     */
    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * Reads true until setFirst(false) has been stored.
     */
    fun isFirst(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    /**
     * Defaults to SystemStyleType.FollowSystem.type when nothing has been stored.
     */
    fun getDarkMode(): Int {
        return MMKV.mmkvWithID("app")
            .decodeInt("darkMode", SystemStyleType.FollowSystem.type)
    }

    fun setDarkMode(darkMode: Int): Boolean {
        return MMKV.mmkvWithID("app").encode("darkMode", darkMode)
    }

    /**
     * Maps the applied locale to a server language code by exact Locale equality with three
     * constants. Any other locale, including en_US (not equal to Locale.ENGLISH) or a null result,
     * falls back to simplified Chinese.
     */
    fun getServerLanguage(): String {
        val language = LanguageUtils.getAppliedLanguage()
        return when (language) {
            Locale.SIMPLIFIED_CHINESE -> LanguageEnum.SIMPLIFIED_CHINESE.type
            Locale.TRADITIONAL_CHINESE -> LanguageEnum.TRADITIONAL_CHINESE.type
            Locale.ENGLISH -> LanguageEnum.ENGLISH.type
            else -> LanguageEnum.SIMPLIFIED_CHINESE.type
        }
    }

    /**
     * The resource name is used directly as the key in the shared "app" store, so it shares a
     * namespace with every other key there; a missing key returns "xxx".
     */
    fun getResHash(name: String): String? {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString(name, "xxx")
    }

    fun setResHash(name: String, hash: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode(name, hash)
    }

    /**
     * Returns true when the stored hash differs from the given one. A missing key compares against
     * "default", so any hash other than "default" reports an update; unlike getResHash, which
     * defaults to "xxx".
     */
    fun getResUpdate(name: String, hash: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return !kv.decodeString(name, "default").equals(hash)
        } catch (e: Exception) {
            LogUtil.e(TAG, "getResUpdate:${e.message}")
            return false
        }
    }

    /**
     * The stored timestamp is read back by getFriendLastTimeStamp, which returns 0 when none was
     * written.
     */
    fun setFriendLastTimeStamp(time: Long): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.encode("lastTimeStamp", time)
        } catch (e: Exception) {
            LogUtil.e(TAG, "setFriendLastTimeStamp:${e.message}")
            return false
        }
    }

    fun getFriendLastTimeStamp(): Long {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeLong("lastTimeStamp", 0)
    }

    /**
     * Null removes the key and returns true even if it was already absent; a non-null value is
     * encoded as a Parcelable, and that write's result is returned.
     */
    fun setCallCacheInfo(info: CallCacheInfo?): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return if (info == null) {
                if (kv.containsKey("callCacheInfo")) {
                    kv.edit().remove("callCacheInfo").apply()
                }
                true
            } else {
                kv.encode("callCacheInfo", info)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "setCallCacheInfo:${e.message}")
            return false
        }
    }

    fun getCallCacheInfo(): CallCacheInfo? {
        try {
            val kv = MMKV.mmkvWithID("app")
            // The containsKey check makes an absent entry return null rather than attempting a
            // decode.
            return if (kv.containsKey("callCacheInfo")) {
                kv.decodeParcelable("callCacheInfo", CallCacheInfo::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "getCallCacheInfo:${e.message}")
            return null
        }
    }

    /**
     * The value 17 is returned both when nothing is stored and when reading fails.
     */
    fun getPhoneUiMode(): Int {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeInt("phoneUiMode", 17)
        } catch (e: Exception) {
            LogUtil.e(TAG, "getPhoneUiMode:${e.message}")
            return 17
        }
    }

    fun setPhoneUiMode(mode: Int) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("phoneUiMode", mode)
    }

    /**
     * Returns "" when no language is stored or the read fails.
     */
    fun getLanguage(): String {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeString("language", "") ?: ""
        } catch (e: Exception) {
            LogUtil.e(TAG, "getLanguage:${e.message}")
            return ""
        }
    }

    fun setLanguage(language: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("language", language)
    }

    /**
     * Falls back to AppConfig.IP_API_URL when nothing is stored; the ?: only applies if the decode
     * itself yields null.
     */
    fun getCheckIPUrl(): String {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString("CheckIPUrl", AppConfig.IP_API_URL) ?: ""
    }

    fun setCheckIPUrl(url: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.encode("CheckIPUrl", url)
        } catch (e: Exception) {
            LogUtil.e(TAG, "setCheckIPUrl:${e.message}")
            return false
        }
    }

    fun getLocationCountryCode(): String {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeString("LocationCountryCode", "") ?: ""
        } catch (e: Exception) {
            LogUtil.e(TAG, "getLocationCountryCode:${e.message}")
            return ""
        }
    }

    /**
     * An empty code is not written and returns false, so the previously stored code stays in
     * place.
     */
    fun setLocationCountryCode(locationCountryCode: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return if (locationCountryCode.isNotEmpty()) {
                kv.encode("LocationCountryCode", locationCountryCode)
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "setLocationCountryCode:${e.message}")
            return false
        }
    }

    /**
     * Kept in the environment store, so each environment keeps its own base URL; the default is
     * AppConfig.CONFIG_URL_SG.
     */
    var baseUrl: String
        get() {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                return kv.decodeString("baseUrl", AppConfig.CONFIG_URL_SG) ?: AppConfig.CONFIG_URL_SG
            } catch (e: Exception) {
                LogUtil.e(TAG, "getBaseUrl:${e.message}")
                return AppConfig.CONFIG_URL_SG
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                kv.encode("baseUrl", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setBaseUrl:${e.message}")
            }
        }

    /**
     * Stored under the key "VideoUrl" in the environment store; the default is "".
     */
    var splashVideoUrl: String
        get() {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                return kv.decodeString("VideoUrl", "") ?: ""
            } catch (e: Exception) {
                LogUtil.e(TAG, "VideoUrl:${e.message}")
                return ""
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                kv.encode("VideoUrl", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setSplashVideoUrl:${e.message}")
            }
        }

    /**
     * The URL itself is the key in the environment store, so each image URL gets its own entry
     * alongside the other keys there.
     */
    fun setPostImageSize(url: String, size: Long) {
        try {
            val kv = MMKV.mmkvWithID(mmkvId)
            kv.encode(url, size)
        } catch (e: Exception) {
            LogUtil.e(TAG, "setPostImageSize:${e.message}")
        }
    }

    /**
     * decodeLong without a default returns 0 for a missing key, so use hasPostImageSize to tell an
     * unknown URL from a stored size of 0.
     */
    fun getPostImageSize(url: String): Long {
        try {
            val kv = MMKV.mmkvWithID(mmkvId)
            return kv.decodeLong(url)
        } catch (e: Exception) {
            LogUtil.e(TAG, "getPostImageSize:${e.message}")
            return 0L
        }
    }

    fun hasPostImageSize(url: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID(mmkvId)
            return kv.containsKey(url)
        } catch (e: Exception) {
            LogUtil.e(TAG, "hasPostImageSize:${e.message}")
            return false
        }
    }

    /**
     * The default scale is 1f when nothing is stored or the read fails.
     */
    var fontScale: Float
        get() {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                return kv.decodeFloat("fontScale", 1f)
            } catch (e: Exception) {
                LogUtil.e(TAG, "getFontScale:${e.message}")
                return 1f
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                kv.encode("fontScale", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setFontScale:${e.message}")
            }
        }

    /**
     * Defaults to false when the flag is unset or the read fails.
     */
    var fontScaleFollowSystem: Boolean
        get() {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                return kv.decodeBool("fontScaleFollowSystem", false)
            } catch (e: Exception) {
                LogUtil.e(TAG, "getFontScaleFollowSystem:${e.message}")
                return false
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                kv.encode("fontScaleFollowSystem", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setFontScaleFollowSystem:${e.message}")
            }
        }

    /**
     * The containsKey check lets an unset value read as 1, while a stored 0 is still returned as
     * 0.
     */
    var btnType: Int
        get() {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                return if (kv.containsKey("btnType")) kv.decodeInt("btnType") else 1
            } catch (e: Exception) {
                LogUtil.e(TAG, "getBtnType:${e.message}")
                return 1
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID(mmkvId)
                kv.encode("btnType", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setBtnType:${e.message}")
            }
        }

    /**
     * Kept in a per-user store. The getter picks that store from appViewModel's current userInfo,
     * while the setter uses value.userId, so a value written for one user is only read back while
     * that user is current. The getter never returns null: empty data or a failure yields a fresh
     * MyAccountSettingResp(). The setter ignores null.
     */
    var accountSetting: MyAccountSettingResp?
        get() {
            try {
                // With no current user, the template produces the store ID "appnull".
                val kv = MMKV.mmkvWithID("app${appViewModel.userInfo.value?.userId}")
                val dataStr = kv.decodeString("accountSetting")
                return if (TextUtils.isEmpty(dataStr)) {
                    MyAccountSettingResp()
                } else {
                    return GsonUtil.jsonToBean(dataStr, MyAccountSettingResp::class.java)!!
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "setConfigSite:${e.message}")
                return MyAccountSettingResp()
            }
        }
        set(value) {
            if (value != null) {
                try {
                    val kv = MMKV.mmkvWithID("app${value.userId}")
                    kv.encode("accountSetting", Gson().toJson(value))
                } catch (e: Exception) {
                    LogUtil.e(TAG, "setAccountSetting:${e.message}")
                }
            }
        }

    /**
     * Defaults to 2 when unset or when the read fails.
     */
    var configSite: Int
        get() {
            try {
                val kv = MMKV.mmkvWithID("app")
                return kv.decodeInt("configSite", 2)
            } catch (e: Exception) {
                LogUtil.e(TAG, "getConfigSite:${e.message}")
                return 2
            }
        }
        set(value) {
            try {
                val kv = MMKV.mmkvWithID("app")
                kv.encode("configSite", value)
            } catch (e: Exception) {
                LogUtil.e(TAG, "setConfigSite:${e.message}")
            }
        }

    /**
     * Serialized to JSON with GsonUtil; getConfigResponse returns null for a missing or empty
     * value or a parse failure.
     */
    fun setConfigResponse(configResponse: ConfigResponse) {
        try {
            val kv = MMKV.mmkvWithID("app")
            kv.encode("configResponse", GsonUtil.toJsonString(configResponse))
        } catch (e: Exception) {
            LogUtil.e(TAG, "setConfigResponse:${e.message}")
        }
    }

    fun getConfigResponse(): ConfigResponse? {
        try {
            val kv = MMKV.mmkvWithID("app")
            val json = kv.decodeString("configResponse")
            return if (!json.isNullOrEmpty()) GsonUtil.jsonToBean(
                json,
                ConfigResponse::class.java
            ) else null
        } catch (e: Exception) {
            LogUtil.e(TAG, "getConfigResponse:${e.message}")
            return null
        }
    }

    /**
     * The flag is keyed per group and user pair, e.g. groupId "g1" and otherImUserId "u9" give
     * "g1_u9_isFirstChat"; it reads true until setFirstChat runs. Errors are swallowed without
     * logging.
     */
    fun isFirstChat(groupId: String, otherImUserId: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeBool("${groupId}_${otherImUserId}_isFirstChat", true)
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Writes only false; nothing here sets a pair back to first-chat.
     */
    fun setFirstChat(groupId: String, otherImUserId: String): Boolean {
        try {
            val kv = MMKV.mmkvWithID("app")
            return kv.encode("${groupId}_${otherImUserId}_isFirstChat", false)
        } catch (e: Exception) {
            return false
        }
    }
}
