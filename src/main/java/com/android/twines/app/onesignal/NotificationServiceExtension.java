/*
 * Hooks OneSignal's remote-notification receipt. Every received push is passed, with its context
 * and event, to NotificationCallManager.setCallNotificationUI with null as the second argument,
 * and nothing else is done here.
 */
package com.android.twines.app.onesignal;

import android.content.Context;

import com.android.twines.app.manger.NotificationCallManager;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    private static final String TAG = "NotificationServiceExtension";
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent){
        NotificationCallManager.Companion.setCallNotificationUI(context,null,notificationReceivedEvent);
    }
}
