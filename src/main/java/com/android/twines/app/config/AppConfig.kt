/*
 * Holds app-wide hosts, keys and resource paths in a companion object; most are fixed once at
 * class load through setting, which returns the given default when the property is unset.
 * Companion initializers and the init block run in declaration order, so readHosts fills the host
 * fields before IP_API_URL reads CONFIG_URL_SG. IM_APP_ID, IM_SECRET_KEY and apiVersion are plain
 * writable fields, and initConfig must run before the resource paths are used.
 */
package com.android.twines.app.config

import com.android.twines.BuildConfig
import me.hgj.jetpackmvvm.base.appContext

/**
 * Hosts and keys. Each is a setting: a system property "twines.<name>", read again by initConfig.
 * The IM keys come later, from the config response.
 */
class AppConfig {

    enum class Environment { DEV, RELEASE }

    companion object {
        /**
         * valueOf throws if the build flavor name is not exactly DEV or RELEASE.
         */
        val environment = Environment.valueOf(BuildConfig.FLAVOR)

        // 配置接口域名
        var CONFIG_URL_SG = ""
            private set
        var CONFIG_URL_CN = ""
            private set

        init {
            // Needed here: without it CONFIG_URL_SG would still be empty when IP_API_URL below is
            // computed.
            readHosts()
        }

        val APP_CODE = setting("app.code", "twines")
        val APP_KEY = setting("app.key", "twines-app-key-1")

        var IM_APP_ID = ""
        var IM_SECRET_KEY = ""
        var apiVersion = "1"

        val AGORA_APP_ID = setting("agora.appId", "twines-agora")
        val ONESIGNAL_APP_ID = setting("onesignal.appId", "twines-onesignal")
        val BUGLY_APP_ID = setting("bugly.appId", "twines-bugly")
        val KEY_GOOGLE_AUTH_LOGIN = setting("google.clientId", "twines-google")
        val KEY_FACEBOOK_AUTH_ID = setting("facebook.appId", "twines-facebook")
        /**
         * A val, so it keeps the SG host read at class load even if initConfig later reads a
         * different one.
         */
        val IP_API_URL = setting("ip.url", CONFIG_URL_SG + "ip")

        // 资源包解压目录，initConfig 后可用
        var UNZIP_PATH = ""
        /**
         * Getters, read on each access, so they follow UNZIP_PATH once initConfig sets it.
         */
        val webPathDir get() = "$UNZIP_PATH/web/"
        val giftPathDir get() = "$UNZIP_PATH/gift/"

        val termsOfServiceUrl get() = UrlConfig.userProtocolBaseUrl + "termsOfService.html"
        val privacyPolicyUrl get() = UrlConfig.userProtocolBaseUrl + "privacyPolicy.html"
        val rechargeServiceUrl get() = UrlConfig.userProtocolBaseUrl + "rechargeService.html"
        const val matchRuleUrl = "matchRule"

        /**
         * True only in debug builds.
         */
        val showUnknownError = BuildConfig.DEBUG

        // 免责声明
        private var mianzeText = ""

        fun setMianzeText(text: String) {
            mianzeText = text
        }

        fun getONESIGNAL_Notification_Channel_Silent() = setting("onesignal.silentChannel", "silent")

        // 模拟支付：始终关闭
        fun isImitatePay() = false

        fun initConfig() {
            // Re-reads only the two hosts; the other settings above keep their class-load values.
            readHosts()
            UNZIP_PATH = appContext.filesDir.path + "/resource"
        }

        private fun readHosts() {
            CONFIG_URL_SG = setting("api.url", "http://localhost:8080/")
            // When only the SG host is set, the CN host is that host with cn/ appended.
            CONFIG_URL_CN = setting("api.url.cn", CONFIG_URL_SG + "cn/")
        }

        private fun setting(name: String, default: String): String = System.getProperty("twines.$name", default)
    }
}
