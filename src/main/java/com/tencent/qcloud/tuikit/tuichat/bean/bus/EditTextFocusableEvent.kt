package com.tencent.qcloud.tuikit.tuichat.bean.bus

/**
 * 编辑框状态事件
 */
data class EditTextFocusableEvent(var showSoftInput: Boolean)
