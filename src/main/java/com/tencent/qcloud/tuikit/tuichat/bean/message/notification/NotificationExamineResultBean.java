/*
 * Holds a review result's status and reason, with type starting at 1 until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationExamineResultBean {
    public int status;
    public String reason;
    public int type = 1;
}
