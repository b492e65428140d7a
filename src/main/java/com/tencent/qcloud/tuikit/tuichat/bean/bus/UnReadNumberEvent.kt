/*
 * Pairs a group id with a numeric message id; equality compares both fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class UnReadNumberEvent(var groupId: String, var msgId: Long)
