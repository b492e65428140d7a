package com.android.twines.data.model.bean.message

/**
 * 系统消息返回
 */
data class SystemMessageResponse(
    //消息总数
    var total: Int = 0,
    //系统消息列表
    var systemMessages: List<SystemMessageBean>
)
