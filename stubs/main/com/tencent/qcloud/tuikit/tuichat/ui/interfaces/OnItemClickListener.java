// Missing part of the app's TUIKit fork: what a tap on a chat row reports to the chat screen.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.im.imsdk.entitys.MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.Map;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onTelephoneMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onReadCountClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onMessagePicClick(View view, int position, TUIMessageBean messageInfo, int imageIndex) {
    }

    default void onEditRecallMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onTipsEmptySpaceClick(View view) {
    }

    /** A quick emoji reaction under a message; the map is emoji index to sender to reaction message. */
    default void onTagClick(View tag, int position, Map<Integer, Map<String, MessageBean>> emojiMessageMaps, TUIMessageBean item, QuickEmojiReplyBean quickEmojiReplyBean) {
    }

    default void onTodoInviteApply(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onGiftMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }
}
