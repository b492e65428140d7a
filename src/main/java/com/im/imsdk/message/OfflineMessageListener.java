/*
 * Callbacks for offline messages: the first one, and a concurrent list of offline message beans.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

import java.util.concurrent.CopyOnWriteArrayList;

public interface OfflineMessageListener {

    void onFirstOfflineMessage(Message message);

    void onOfflineMessageCount(CopyOnWriteArrayList<MessageBean> offlineMessageList);
}
