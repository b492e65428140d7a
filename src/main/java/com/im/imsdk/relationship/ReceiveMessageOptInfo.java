/*
 * Serializable record of a user ID and that user's receive-message option code; the option field
 * is read and written through the C2C-named accessors, and no value is checked or limited.
 */
package com.im.imsdk.relationship;

import java.io.Serializable;

/**
 * 接收信息设置
 */
public class ReceiveMessageOptInfo implements Serializable {
    /**
     * 接收消息选项
     */
    private int userReceiveMessageOpt;
    /**
     * 用户ID
     */
    private String userID;


    public int getC2CReceiveMessageOpt() {
        return userReceiveMessageOpt;
    }

    public void setC2CReceiveMessageOpt(int userReceiveMessageOpt) {
        this.userReceiveMessageOpt = userReceiveMessageOpt;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
