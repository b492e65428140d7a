/*
 * Carries a single diamond amount for a diamond-sending notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationSendDiamondBean {
    public int diamondsAmount;
}
