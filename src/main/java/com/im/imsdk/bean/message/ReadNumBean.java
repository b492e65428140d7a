/*
 * A mutable holder of a group ID, a message ID and a read count. The ID and count are boxed Long
 * and Integer, so all three fields can be null and must be checked before unboxing.
 */
package com.im.imsdk.bean.message;

public class ReadNumBean {

    private String groupId;
    private Long messageId;
    private Integer readNum;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }
}
