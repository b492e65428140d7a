/*
 * Holds a group id, a message id and a message bean as one mutable data value with generated
 * equality and copy.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

data class SubscriptionQRShareEvent(var groupId: String, var msgId: String, var tuiMessageBean: TUIMessageBean)
