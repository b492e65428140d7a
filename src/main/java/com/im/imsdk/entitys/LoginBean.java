/*
 * Carries the values returned after sign-in as a serializable record: an access token with its
 * type and expiry, the domains used for the connection, files and avatars, and the limits applied
 * to uploads and to editing or cancelling messages. It only stores and returns these values, and
 * no accessor validates or converts them. Unset fields stay null or zero. Field names such as
 * access_Token and imageMaxSIze carry their exact spelling into the accessor names, so anything
 * that matches by field or accessor name must use that spelling.
 */
package com.im.imsdk.entitys;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String access_Token;
    private String connectorDomain;
    /**
     * Held as an int while the size and time limits below are long, so a value beyond the int
     * range cannot be stored here.
     */
    private int expire;
    private String token_Type;
    private String fileDomain;
    private String avatarDomain;

    private long fileMaxSize;
    private long imageMaxSIze;
    private String notSupportExt;
    private long messageReEditTime;
    private long cancelMessageTimeout;

    public String getAccess_Token() {
        return access_Token;
    }

    public void setAccess_Token(String access_Token) {
        this.access_Token = access_Token;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getToken_Type() {
        return token_Type;
    }

    public void setToken_Type(String token_Type) {
        this.token_Type = token_Type;
    }

    public String getConnectorDomain() {
        return connectorDomain;
    }

    public void setConnectorDomain(String connectorDomain) {
        this.connectorDomain = connectorDomain;
    }

    public String getFileDomain() {
        return fileDomain;
    }

    public void setFileDomain(String fileDomain) {
        this.fileDomain = fileDomain;
    }

    public String getAvatarDomain() {
        return avatarDomain;
    }

    public void setAvatarDomain(String avatarDomain) {
        this.avatarDomain = avatarDomain;
    }

    public long getFileMaxSize() {
        return fileMaxSize;
    }

    public void setFileMaxSize(long fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    public long getImageMaxSIze() {
        return imageMaxSIze;
    }

    public void setImageMaxSIze(long imageMaxSIze) {
        this.imageMaxSIze = imageMaxSIze;
    }

    public String getNotSupportExt() {
        return notSupportExt;
    }

    public void setNotSupportExt(String notSupportExt) {
        this.notSupportExt = notSupportExt;
    }

    public long getMessageReEditTime() {
        return messageReEditTime;
    }

    public void setMessageReEditTime(long messageReEditTime) {
        this.messageReEditTime = messageReEditTime;
    }

    public long getCancelMessageTimeout() {
        return cancelMessageTimeout;
    }

    public void setCancelMessageTimeout(long cancelMessageTimeout) {
        this.cancelMessageTimeout = cancelMessageTimeout;
    }

}
