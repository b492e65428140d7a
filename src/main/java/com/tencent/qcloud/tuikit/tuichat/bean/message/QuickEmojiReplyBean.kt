/*
 * Mutable data holder for an emoji index, its text, a count and a numeric message id.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

data class QuickEmojiReplyBean(var emojiIndex: Int, var emoji: String, var num: Int, var msgId: Long)
