/*
 * A mutable holder describing a message being replied to: its ID, the sender's ID and nickname,
 * its type and its text. The string fields are null until set.
 */
package com.im.imsdk.bean.message;

public class ReplyMessage {

    private String messageId;
    private String fromId;
    private String nickName;
    /**
     * A primitive int, so it reads 0 when never set and cannot be null, unlike the string fields.
     */
    private int messageType;
    private String message;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
