/*
 * Serializable record of a refund notice: the diamonds left and deducted, the refund and original
 * cash amounts kept as strings, a currency code and a start and end time.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

import java.io.Serializable;

public class NotificationRefundBean implements Serializable {
    public int surplusDiamondsAmount;  //剩余钻石数
    public int deductedDiamondsAmount; //扣钻数
    public String refundCashAmount;    //退款金额
    public String localizedCurrencyCode; //国家货币代码
    public String originalCashAmount;  //原金额
    public String startTime;
    public String endTime;
}
