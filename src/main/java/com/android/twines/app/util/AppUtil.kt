/*
 * Device and app information helpers kept in one object, several of which cache their first
 * non-empty result in mutable fields so later calls skip the system lookup. It also URL-encodes
 * values that contain control or non-ASCII characters and reports whether the audio system is in a
 * phone call.
 */
package com.android.twines.app.util

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.android.twines.app.App
import com.android.twines.data.model.bean.CountryBean
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat

/**
 * 获取当前App信息工具类
 *
 */
object AppUtil {
    /**
     * 获取国家信息
     *
     * @param code
     * @return
     */
    fun getCountryBean(code: String): CountryBean? {
        return CountryUtil.getCountry(code)
    }

    /**
     * Empty means not computed yet; the fallback "0" is non-empty, so a failed lookup is cached
     * too.
     */
    var totalMemory: String = ""

    /**
     * 获取总内存大小
     * @return 字符串形式的数据大小,单位:GB
     */
    fun getTotalMemoryCount(context: Context): String {
        if (TextUtils.isEmpty(totalMemory)) {
            var mi: String = try {
                val activityManager: ActivityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val df: DecimalFormat = DecimalFormat("#.0000")
                // totalMem is in bytes and is divided by 1024 three times to get GiB with four
                // decimals, e.g. 8589934592 bytes gives "8.0000".
                df.format(memoryInfo.totalMem / 1024.0 / 1024.0 / 1024.0)
            } catch (ignored: Exception) {
                "0"
            }

            totalMemory = mi
        }
        return totalMemory
    }

    private var phoneName = ""

    fun getDeviceName(): String {

        // bluetooth_name is read first and device_name overwrites it when present, so device_name
        // wins. If both are null the cache stays empty and the lookup repeats on the next call.
        if (TextUtils.isEmpty(phoneName)) {
            try {
                var name: String?

                name = Settings.Secure.getString(
                    App.instance.getContentResolver(),
                    "bluetooth_name"
                )
                if (name != null) phoneName = name

                name = Settings.Global.getString(
                    App.instance.getContentResolver(), "device_name"
                )
                if (name != null) phoneName = name
            } catch (ignored: Exception) {
                phoneName = "unknown"
            }
        }
        return phoneName
    }


    /**
     * Null becomes "unknown" and newlines are removed. If any character is at or below 0x1F or at
     * or above 0x7F, the whole string is URL-encoded as UTF-8, e.g. "Café" gives "Caf%C3%A9";
     * otherwise it is returned unchanged.
     */
    fun getValueEncoded(value: String?): String {
        if (value == null) {
            return "unknown"
        }
        var value = value
        value = value.replace("\n", "")
        val l = value.length
        for (i in 0 until l) {
            val c: Char = value.get(i)
            if (c.code <= 0x1f || c.code >= 0x7f) {
                try {
                    return URLEncoder.encode(value, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        return value
    }

    var versionName: String = ""

    fun getAppVersionName(): String {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName
        }
        return try {
            val packageName: String = App.instance.getPackageName()
            val ver: String? =
                App.instance.getPackageManager().getPackageInfo(packageName, 0).versionName
            versionName = ver ?: ""
            versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Only MODE_IN_CALL counts, so other audio modes report false, as do a missing AudioManager
     * and any exception.
     */
    fun isSystemTelephonyCalling(context: Context): Boolean {
        try {
            val audioManager: AudioManager? =
                ContextCompat.getSystemService(context, AudioManager::class.java)
            return if (audioManager != null) {
                audioManager.getMode() == AudioManager.MODE_IN_CALL
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

}
