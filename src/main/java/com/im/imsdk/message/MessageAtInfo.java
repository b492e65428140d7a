/*
 * Holds the ID of one user that a message mentions.
 */
package com.im.imsdk.message;

public class MessageAtInfo {

    private String atUserID;

    public String getAtUserID() {
        return atUserID;
    }

    public void setAtUserID(String atUserID) {
        this.atUserID = atUserID;
    }
}
