/*
 * Public-field holder for a photo application's result: the record id, status and reason, plus
 * ids, avatar and nickname for both the user and the sender.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class PhotoApplicationResultBean {
    public Long userId;
    public String recordId;
    public int status;
    public String reason;
    public String avatar;
    public String nickName;
    public Long senderUserId;
    public String senderAvatar;
    public String senderNickName;
    public String senderIMUserId;
    public String imUserId;
}
