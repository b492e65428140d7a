/*
 * Callback that receives one MessageBean for a received message.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

public interface ReceivedMessageListener {

    void onReceivedMessageListener(MessageBean messageBean);
}
