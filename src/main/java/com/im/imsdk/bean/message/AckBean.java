/*
 * An immutable holder of a group ID, an end message ID and an unread count. All three are fixed by
 * the constructor, and with no setters none of them changes after construction.
 */
package com.im.imsdk.bean.message;

public class AckBean {

    private final String endMessageId;
    private final String groupId;
    private final int unReadCount;

    public AckBean(String endMessageId, String groupId, int unReadCount) {
        this.endMessageId = endMessageId;
        this.groupId = groupId;
        this.unReadCount = unReadCount;
    }

    public String getEndMessageId() {
        return endMessageId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
