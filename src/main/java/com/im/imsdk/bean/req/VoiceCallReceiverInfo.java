/*
 * Pairs an IM user id with a nickname. The only constructor takes both, so no instance is built
 * without passing them, though either may be null and the setters can change them later.
 */
package com.im.imsdk.bean.req;

public class VoiceCallReceiverInfo {

    private String imUserId;
    private String nickName;

    public VoiceCallReceiverInfo(String imUserId, String nickName) {
        this.imUserId = imUserId;
        this.nickName = nickName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
