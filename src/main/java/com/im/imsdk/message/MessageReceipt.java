/*
 * Read receipt bean: the ID of the user it came from and a long timestamp, both unset until a
 * setter runs.
 */
package com.im.imsdk.message;

public class MessageReceipt {

    private String userID;
    private long receiptTimestamp;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getReceiptTimestamp() {
        return receiptTimestamp;
    }

    public void setReceiptTimestamp(long receiptTimestamp) {
        this.receiptTimestamp = receiptTimestamp;
    }
}
