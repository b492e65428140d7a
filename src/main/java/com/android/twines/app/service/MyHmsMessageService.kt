/*
 * Receives Huawei push callbacks: a non-empty new token is stored in PushManager.hmsToken, and
 * every incoming message is passed to NotificationCallManager.setCallNotificationUI with the
 * application instance.
 */
package com.android.twines.app.service

import com.android.twines.app.App
import com.android.twines.app.manger.NotificationCallManager
import com.android.twines.app.push.PushManager
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class MyHmsMessageService : HmsMessageService() {

    override fun onNewToken(token: String) {
        token.let {
            if (it.isNotEmpty()) {
                PushManager.hmsToken = it

            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        NotificationCallManager.setCallNotificationUI(App.instance, message, null);

    }

}
