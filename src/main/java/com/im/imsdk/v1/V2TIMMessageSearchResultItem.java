/*
 * Read view of one MessageSearchResultItem: its conversation ID, match count and matching
 * messages. Each getMessageList call wraps every message in a fresh V2TIMMessage.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageSearchResultItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResultItem implements Serializable {

    private MessageSearchResultItem messageSearchResultItem;

    /**
     * Must run before any getter, since each getter reads this field.
     */
    void setMessageSearchResultItem(MessageSearchResultItem messageSearchResultItem) {
        this.messageSearchResultItem = messageSearchResultItem;
    }

    public String getConversationID() {
        return messageSearchResultItem.getConversationID();
    }

    public int getMessageCount() {
        return messageSearchResultItem.getMessageCount();
    }

    public List<V2TIMMessage> getMessageList() {
        List<V2TIMMessage> list = new ArrayList<>();
        // Builds a new list on every call, so changes to a returned list don't affect the item.
        for (Message message : messageSearchResultItem.getMessageList()) {
            list.add(new V2TIMMessage(message));
        }
        return list;
    }
}
