// Stand-in for OneSignal v4's mutable notification, written from the app's calls.
package com.onesignal;

import org.json.JSONObject;

public class OSMutableNotification extends OSNotification {
    OSMutableNotification(JSONObject additionalData) {
        super(additionalData);
    }
}
