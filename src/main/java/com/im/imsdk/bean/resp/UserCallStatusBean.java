/*
 * Mutable bean describing one user's call state on a channel, with its time, user ids, channel
 * type and a JSON extension string. The business id is not read from a stored value but computed
 * from channelType each time it is asked for.
 */
package com.im.imsdk.bean.resp;

public class UserCallStatusBean {
    /**
     * extend holds a JSON string with the fields of {@link Extend}:
     * platform, nickName and faceUrl.
     */

    String channelName;
    long callTime;
    String userId;
    String externalUserId;
    int channelType;
    String businessID;
    String extend;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * The result depends only on channelType and ignores the businessID field: 0 gives the
     * voice-call id, and any other value, such as 1 or -1, gives the video-call id.
     */
    public  String getBusinessID(){
        return channelType == 0? "steady_message_voicecall": "message_videocall";
    }



    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }



    static class Extend{
        String platform;
        String nickName;
        String faceUrl;

    }
}
