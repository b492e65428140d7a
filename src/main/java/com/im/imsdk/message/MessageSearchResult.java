/*
 * Result of a message search: an int total count and a list of per-conversation result items. The
 * count is set on its own and is never computed from the list size here.
 */
package com.im.imsdk.message;

import java.util.List;

public class MessageSearchResult {

    private int totalCount;
    private List<MessageSearchResultItem> messageSearchResultItemList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MessageSearchResultItem> getMessageSearchResultItemList() {
        return messageSearchResultItemList;
    }

    public void setMessageSearchResultItemList(List<MessageSearchResultItem> messageSearchResultItemList) {
        this.messageSearchResultItemList = messageSearchResultItemList;
    }
}
