/*
 * Immutable record of one @ in a conversation: the sequence of the message it came from and its
 * type. ConversationManager stores AT_TYPE_ALL when the @ user id equals its all-members marker,
 * and AT_TYPE_ME otherwise.
 */
package com.im.imsdk.conversation;

public class ConversationAtInfo {

    public static final int AT_TYPE_ME = 1;
    public static final int AT_TYPE_ALL = 2;

    private long atMessageSequence;
    private int atType;

    public ConversationAtInfo(long atMessageSequence, int atType) {
        this.atMessageSequence = atMessageSequence;
        this.atType = atType;
    }

    public long getAtMessageSequence() {
        return atMessageSequence;
    }

    public int getAtType() {
        return atType;
    }
}
