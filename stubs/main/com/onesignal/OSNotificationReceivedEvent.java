// Stand-in for OneSignal v4's received-notification event, written from the app's calls; tests build
// one to hand to the app's handler. Nothing is displayed, whatever the handler completes with.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification toShow) {
    }
}
