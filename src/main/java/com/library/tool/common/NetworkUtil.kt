/*
 * Reports whether the active network is Wi-Fi by reading the ConnectivityManager's active
 * NetworkInfo, and logs the answer.
 */
package com.library.tool.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

object NetworkUtil {

    private const val TAG = "NetworkUtil"

    fun isWiFi(context: Context): Boolean {
        val networkInfo = getActiveNetworkInfo(context)

        // False when there is no active network, when it is unavailable, or when its type is not
        // TYPE_WIFI.
        val result = networkInfo != null
                && networkInfo.isAvailable
                && networkInfo.type == ConnectivityManager.TYPE_WIFI

        Log.d(TAG, "isWiFi: $result")
        return result
    }

    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }
}
