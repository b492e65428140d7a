/*
 * Status entry for one user: a user id, an integer status and a long latestConnectionTime, both
 * numbers defaulting to 0. VoiceCallUserStatusEvent groups a list of these under a group id.
 */
package com.im.imsdk.bean.resp;

public class VoiceCallUserStatusBean {

    private String userId;
    private int status;
    private long latestConnectionTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLatestConnectionTime() {
        return latestConnectionTime;
    }

    public void setLatestConnectionTime(long latestConnectionTime) {
        this.latestConnectionTime = latestConnectionTime;
    }
}
