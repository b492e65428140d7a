/*
 * A mutable holder of a nickname, face URL and platform string, each null until set.
 */
package com.im.imsdk.bean.message;

public class ExtendValueBean {

    private String nickName;
    private String faceUrl;
    private String platform;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
