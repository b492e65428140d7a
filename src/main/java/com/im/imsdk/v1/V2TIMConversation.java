/*
 * Read-only view of one SDK Conversation, exposing its group ID and custom group type; the wrapped
 * object is also available through getConversation.
 */
package com.im.imsdk.v1;

import com.im.imsdk.conversation.Conversation;

import java.io.Serializable;

/**
 * V2TIM 风格的会话，包装 SDK 的 Conversation
 */
public class V2TIMConversation implements Serializable {

    private final Conversation conversation;

    /**
     * Package-private, so the app receives instances from the conversation manager and never
     * builds them itself.
     */
    V2TIMConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getGroupID() {
        return conversation.getGroupID();
    }

    public int getCustomGroupType() {
        return conversation.getCustomGroupType();
    }
}
