/*
 * Holds a report result: the reported user's nickname and ids, a status and the report time.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationReportResultBean {
    public String nickName;
    public String imUserId;
    public int status;
    public long userId;
    public String reportTime;
}
