package com.android.twines.data.model.bean.sync

/**
 * 多端同步的群语音状态，Gson 序列化后随同步消息（类型 12）发出
 */
data class SyncVoiceCall(
    val groupId: String,
    val type: Int
)
