package com.tencent.qcloud.tuikit.tuichat.bean.bus

/**
 * 编辑框状态的事件
 */

data class InputViewEditTextEvent(
    var contentEmpty: Boolean
)
