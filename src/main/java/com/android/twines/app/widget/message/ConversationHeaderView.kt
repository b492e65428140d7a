/*
 * Frame that inflates LayoutConversationHeaderBinding straight into itself and exposes the
 * binding, so callers reach the header's child views through it; only the three-argument
 * constructor exists.
 */
package com.android.twines.app.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.twines.databinding.LayoutConversationHeaderBinding

//会话列表头部：好友申请和系统消息入口
class ConversationHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutConversationHeaderBinding =
        LayoutConversationHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
