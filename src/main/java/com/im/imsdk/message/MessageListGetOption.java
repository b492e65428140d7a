/*
 * Options for fetching a page of messages: a MessageKey as the anchor, a direction flag and a
 * filter flag. The key is null and both flags are false until their setters are called.
 */
package com.im.imsdk.message;

public class MessageListGetOption {

    private MessageKey messageKey;
    private boolean toOlderMessage;
    private boolean hasFilter;

    public MessageKey getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(MessageKey messageKey) {
        this.messageKey = messageKey;
    }

    public boolean isToOlderMessage() {
        return toOlderMessage;
    }

    public void setToOlderMessage(boolean toOlderMessage) {
        this.toOlderMessage = toOlderMessage;
    }

    public boolean isHasFilter() {
        return hasFilter;
    }

    public void setHasFilter(boolean hasFilter) {
        this.hasFilter = hasFilter;
    }
}
