/*
 * Picks one push channel at startup and stores it in pushChannelType, which getOnesignalUserId
 * checks later. init tries Huawei HMS first and then Google Play services with OneSignal. If
 * neither is found, the type stays None. init must run before getOnesignalUserId, or the ID comes
 * back empty.
 */
package com.android.twines.app.push

import android.content.Context
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.OneSignalManager
import com.base.baselib.utils.LogUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.push.HmsMessaging

object PushManager {

    var pushChannelType: PushChannelType = PushChannelType.None
    var hmsToken = ""

    fun init(context: Context) {
        // Huawei wins when both services are present, so OneSignal is never set up on such
        // devices.
        if (isHuaweiPushAvailable(context)) {
            pushChannelType = PushChannelType.Huawei
            HmsMessaging.getInstance(context).setAutoInitEnabled(true)
        } else if (isGooglePlayServicesAvailable(context)) {
            pushChannelType = PushChannelType.Onesignal
            OneSignalManager.init(context)
        }
    }

    private fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        LogUtil.d("JetpackMvvm", "isGooglePlayServicesAvailable resultCode：$resultCode")
        // Any code other than SUCCESS, such as missing or outdated, counts as unavailable.
        return resultCode == ConnectionResult.SUCCESS
    }

    private fun isHuaweiPushAvailable(context: Context): Boolean {
        return ThirdLoginManager.isInstalledHuaweiHMS(context)
    }

    fun getOnesignalUserId(): String  {
        // A null ID and any exception from OneSignal both give an empty string.
        try {
            if (pushChannelType == PushChannelType.Onesignal) {
                return OneSignalManager.getUserId() ?: ""
            } else {
                return ""
            }
        } catch(e: Exception) {
            return ""
        }
    }
}
