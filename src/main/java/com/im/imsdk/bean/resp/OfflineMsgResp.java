/*
 * Serializable response holding one page of offline messages together with the largest message id
 * reported alongside them.
 */
package com.im.imsdk.bean.resp;

import com.im.imsdk.entitys.MessageBean;

import java.io.Serializable;
import java.util.List;

public class OfflineMsgResp implements Serializable {
    private long maxMessageId;
    private List<MessageBean> messages;

    public long getMaxMessageId() {
        return maxMessageId;
    }

    public void setMaxMessageId(long maxMessageId) {
        this.maxMessageId = maxMessageId;
    }

    /**
     * The list is exposed through getData and setData although the field is named messages, and
     * the getter hands back the stored list itself.
     */
    public List<MessageBean> getData() {
        return messages;
    }

    public void setData(List<MessageBean> data) {
        this.messages = data;
    }
}
