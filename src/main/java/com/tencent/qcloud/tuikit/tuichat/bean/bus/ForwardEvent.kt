/*
 * Event holding a list of ForwardUserBean, a leaveMessage text and an Int source.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

import com.android.twines.data.model.bean.chat.ForwardUserBean

data class ForwardEvent(var list: MutableList<ForwardUserBean>, var leaveMessage: String, var source: Int)
