/*
 * Plain profile bean for one user: ID, nickname, avatar URL, integer gender and signature. All
 * fields are mutable and unvalidated; gender is 0 and the strings are null until set. FriendInfo
 * embeds one instance and exposes it for in-place edits.
 */
package com.im.imsdk.relationship;

public class UserInfo {

    private String userID;
    private String nickname;
    private String faceUrl;
    private int gender;
    private String signature;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
