/*
 * Identifies one message for paging options and listener callbacks: group and message IDs, the
 * sender's display name and avatar URL, and two separate long timestamps. It is a plain mutable
 * bean with no validation or defaults beyond Java's, so strings may be null and times zero until a
 * setter runs.
 */
package com.im.imsdk.message;

public class MessageKey {

    private String groupID;
    private String messageID;
    private String nikeName;
    private String faceUrl;
    private long serverTime;
    private long timeStamp;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
