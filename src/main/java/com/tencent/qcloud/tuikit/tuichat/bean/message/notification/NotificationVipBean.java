/*
 * VIP notice data with a notify type, a time and an expiry flag; distanceDay starts at -1 until
 * assigned.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

/**
 * vip 通知
 */
public class NotificationVipBean {
    public int notifyType;
    public String time;
    public int distanceDay = -1;
    public boolean isExpire;
}
