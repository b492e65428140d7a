/*
 * Callback for a notification alert with an integer type and text.
 */
package com.im.imsdk.message;

public interface NotificationAlertListener {

    void onNotificationAlert(int type, String message);
}
