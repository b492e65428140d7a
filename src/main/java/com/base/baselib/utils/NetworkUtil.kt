/*
 * Reports whether an active network exists and is available, returning false when the connectivity
 * service or the active network info is missing.
 */
package com.base.baselib.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null) return networkInfo.isAvailable
        }
        return false // no network available
    }
}
