/*
 * Holds an order id, a remark and an order time for a risk notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationRiskBean {
    public int orderId;
    public String remark;
    public String orderTime;
}
