/*
 * Carries a single day count, giveDay, for a VIP grant notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationRegisterSendVipBean {
    public int giveDay;
}
