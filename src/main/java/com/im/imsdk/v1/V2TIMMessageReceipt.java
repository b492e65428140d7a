/*
 * Exposes a read receipt's user ID and timestamp by delegating to a MessageReceipt supplied
 * through the protected setter; until that setter runs, the getters return null and 0.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.MessageReceipt;

import java.io.Serializable;

public class V2TIMMessageReceipt implements Serializable {

    private MessageReceipt messageReceipt;

    protected void setMessageReceipt(MessageReceipt messageReceipt) {
        this.messageReceipt = messageReceipt;
    }

    /**
     * 获取已读回执的 userID
     *
     * @return userID
     */
    public String getUserID() {
        if (messageReceipt != null) {
            return messageReceipt.getUserID();
        }
        return null;
    }

    /**
     * 获取已读回执的时间戳
     *
     * @return 已读回执的时间戳
     */
    public long getTimestamp() {
        if (messageReceipt != null) {
            return messageReceipt.getReceiptTimestamp();
        }
        return 0;
    }
}
