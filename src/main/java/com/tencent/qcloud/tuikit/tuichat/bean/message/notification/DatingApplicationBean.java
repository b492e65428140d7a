/*
 * Public-field holder for a booking application between two users, carrying both sides' ids, names
 * and avatars, the booking start and end, a status, a remark and a changeType that starts at 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class DatingApplicationBean {
    public Long userId;
    public String userName;

    public String recordId;
    public String bookStartTime;
    public String bookEndTime;

    public int status;

    public String remark;

    public Long senderUserId;

    public String senderIMUserId;

    public String imUserId;

    public String userAvatar;

    public String senderUserName;

    public String senderUserAvatar;

    public int changeType=0;

}
