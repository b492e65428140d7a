// Missing part of the app's TUIKit fork: the search hits within one conversation.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.util.List;

public class SearchMessageBean {
    private final String conversationId;
    private final int messageCount;
    private final List<MessageInfo> messageInfoList;

    public SearchMessageBean(String conversationId, int messageCount, List<MessageInfo> messageInfoList) {
        this.conversationId = conversationId;
        this.messageCount = messageCount;
        this.messageInfoList = messageInfoList;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public List<MessageInfo> getMessageInfoList() {
        return messageInfoList;
    }
}
