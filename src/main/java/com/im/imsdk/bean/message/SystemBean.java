/*
 * Holds only an integer messageType, which stays 0 until set.
 */
package com.im.imsdk.bean.message;

public class SystemBean {

    private int messageType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
