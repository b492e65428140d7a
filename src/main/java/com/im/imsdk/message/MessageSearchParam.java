/*
 * Search criteria for messages: an optional conversation, a keyword list and a list of integer
 * message types. The setters store the lists by reference, so later changes the caller makes to
 * those lists show through the getters.
 */
package com.im.imsdk.message;

import java.util.List;

public class MessageSearchParam {

    private ConversationKey conversationKey;
    private List<String> keywordList;
    private List<Integer> messageTypeList;

    public ConversationKey getConversationKey() {
        return conversationKey;
    }

    public void setConversationKey(ConversationKey conversationKey) {
        this.conversationKey = conversationKey;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public List<Integer> getMessageTypeList() {
        return messageTypeList;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    /**
     * Immutable key: the conversation ID is fixed by the constructor and has no setter.
     */
    public static class ConversationKey {
        private final String conversationID;

        public ConversationKey(String conversationID) {
            this.conversationID = conversationID;
        }

        public String getConversationID() {
            return conversationID;
        }
    }
}
