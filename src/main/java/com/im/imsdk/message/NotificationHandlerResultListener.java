/*
 * Reports the status of handling one custom notification message.
 */
package com.im.imsdk.message;

public interface NotificationHandlerResultListener {

    void onNotificationHandlerResult(String fromId, int customMessageType, String recordId, Long messageId, int status);
}
