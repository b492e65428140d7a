/*
 * Flat record of one message: ids for the message, sender and group, the message text, integer
 * type and status codes, a timestamp and an ExtendValueBean. messageId and timeStamp are boxed
 * Longs and read as null until set, while messageType and messageStatus default to 0. Callers that
 * unbox the Longs must check for null first.
 */
package com.im.imsdk.bean.message;

public class SyncMessage {

    private Long messageId;
    private String fromId;
    private String groupId;
    private String message;
    private int messageType;
    private int messageStatus;
    /**
     * Boxed, so an unset time is null rather than 0.
     */
    private Long timeStamp;
    private ExtendValueBean extendValue;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ExtendValueBean getExtendValue() {
        return extendValue;
    }

    public void setExtendValue(ExtendValueBean extendValue) {
        this.extendValue = extendValue;
    }
}
