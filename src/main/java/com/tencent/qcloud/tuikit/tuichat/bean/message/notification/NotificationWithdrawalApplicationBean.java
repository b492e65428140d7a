/*
 * Holds only a status code and a remark for a withdrawal application notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationWithdrawalApplicationBean {
    public int status;
    public String remark;
}
