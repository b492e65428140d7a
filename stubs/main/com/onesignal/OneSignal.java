// Stand-in for the OneSignal v4 SDK (no push service here), written from the app's calls: it keeps
// the app id, external user id and settings in memory and delivers no notification; the device has
// no push subscription.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    private static String appId;
    private static String externalUserId;
    private static String language;
    private static boolean pushDisabled;
    private static OSNotificationOpenedHandler openedHandler;
    private static OSNotificationWillShowInForegroundHandler foregroundHandler;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void clearOneSignalNotifications() {
    }

    public static void pauseInAppMessages(boolean pause) {
    }

    public static void setLocationShared(boolean shared) {
    }

    public static void setLanguage(String lang) {
        language = lang;
    }

    public static void setExternalUserId(String id, OSExternalUserIdUpdateCompletionHandler handler) {
        externalUserId = id;
        // The handler succeeds at once, on the calling thread, with an empty result and no server
        // call. The SDK reports back only after its request to the OneSignal servers completes.
        handler.onSuccess(new JSONObject());
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState();
    }

    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }
}
