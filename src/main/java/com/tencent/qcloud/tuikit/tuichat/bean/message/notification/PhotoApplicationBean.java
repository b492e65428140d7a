/*
 * Public-field holder for a photo application: the receiving user's ids and name, the record id,
 * status and reason, and the sender's ids, two avatar fields and nickname.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class PhotoApplicationBean {
    public Long userId;
    public String imUserId;
    public String recordId;

    public int status;
    public String reason;
    public Long senderUserId;
    public String senderIMUserId;
    public String senderUserAvatar;
    public String senderAvatar;
    public String senderNickName;
    public String userName;
}
