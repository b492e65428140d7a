package com.tencent.qcloud.tuikit.tuichat.bean.bus

/**
 * 消息撤回
 */
data class MessageRevokeEvent(var groupId: String, var msgId: String,var bySelf:Boolean = false)
