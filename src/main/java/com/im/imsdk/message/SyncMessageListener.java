/*
 * Receives sync messages and a signal to begin syncing conversations.
 */
package com.im.imsdk.message;

public interface SyncMessageListener {

    void onSyncMessageReceived(SyncMessageBean syncMessageBean);

    void beginSyncConversation();
}
