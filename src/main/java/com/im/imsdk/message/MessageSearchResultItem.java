/*
 * Groups search matches under one conversation: its ID, a message count, the matching Message list
 * and an integer message type. The count is stored as given and not derived from the list, so
 * whoever fills the item keeps the two consistent.
 */
package com.im.imsdk.message;

import java.util.List;

public class MessageSearchResultItem {

    private int messageType;
    private String conversationID;
    private int messageCount;
    private List<Message> messageList;

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
