/*
 * Callback base for message events: new messages, receipts, revocations, deletions, edits, read
 * counts per group and cleared history. Every method has an empty body, so a subclass overrides
 * only the events it needs.
 */
package com.im.imsdk.message;

import java.util.List;
import java.util.Map;

public abstract class MessageListener {

    public void onReceiveNewMessage(List<Message> messageList) {
    }

    public void onReceiveMessageReceipt(List<MessageReceipt> receiptList) {
    }

    public void onReceiveMessageRevoked(List<MessageKey> keyList) {
    }

    public void onReceiveMessageDeleted(List<MessageKey> keyList) {
    }

    public void onReceiveMessageModified(List<Message> messageList) {
    }

    public void onReceiveMessageRead(String groupID, Map<Integer, List<Long>> readNumMap) {
    }

    public void onReceiveMessageCleaned(MessageKey messageKey) {
    }
}
