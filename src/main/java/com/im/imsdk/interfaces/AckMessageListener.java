package com.im.imsdk.interfaces;

/**
 * The interface Ack messages listener.
 */
public interface AckMessageListener {
    /**
     * Called when a message acknowledgement is received.
     */
    void onAckMessage(String receiveUserId, String messageId, int type, long membersCount);
}
