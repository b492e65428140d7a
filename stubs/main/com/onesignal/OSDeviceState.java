// Stand-in for OneSignal v4's device state, written from the app's calls: not subscribed, no id.
package com.onesignal;

public class OSDeviceState {
    public String getUserId() {
        return null;
    }
}
