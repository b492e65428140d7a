// Missing part of the app's TUIKit fork: the chat's message list view and its long-press menu (copy, reply, quick emoji, recall, delete, forward).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.app.util.EmojiUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.manger.BaseManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.Map;

public class MessageRecyclerView extends RecyclerView {
    public interface OnPopActionClickListener {
        void onCopyClick(TUIMessageBean msg);

        void onReplyClick(TUIMessageBean msg);

        void onQuickEmojiClick(TUIMessageBean msg, int emojiIndex);

        void onRevokeClick(TUIMessageBean msg);

        void onDeleteClick(TUIMessageBean msg);

        void onForwardClick(TUIMessageBean msg);
    }

    private OnPopActionClickListener popActionClickListener;
    private ChatPopMenu chatPopMenu;
    private TUIMessageBean popMessage;
    private boolean muted;

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
    }

    @Override
    public MessageAdapter getAdapter() {
        return (MessageAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener(listener);
        }
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popActionClickListener = listener;
    }

    /** A muted chat offers no menu actions that send. */
    public void setMuteState(boolean muted) {
        this.muted = muted;
    }

    public ChatPopMenu getChatPopMenu() {
        return chatPopMenu;
    }

    public void isNeedHideChatPopMenu() {
        if (chatPopMenu != null) {
            chatPopMenu.hide();
        }
    }

    /** Closes the menu, with a toast, when it is open on the message just removed. */
    public void isNeedHideChatPopMenu(String msgId, String toast) {
        if (chatPopMenu != null && chatPopMenu.isShowing() && popMessage != null && msgId.equals(popMessage.getId())) {
            chatPopMenu.hide();
            android.widget.Toast.makeText(getContext(), toast, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public void showItemPopMenu(int index, TUIMessageBean msg, View view, Bitmap background, boolean isOpenKeyboard,
                                boolean isChannel, boolean isManager, Runnable onDismiss) {
        if (popActionClickListener == null || msg == null) {
            return;
        }
        isNeedHideChatPopMenu();
        popMessage = msg;
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        boolean sendable = !muted && (!isChannel || isManager);
        boolean sent = msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_SUCCESS;
        if (sendable && sent) {
            LinearLayout emojis = new LinearLayout(getContext());
            for (Map.Entry<Integer, QuickEmojiBean> emoji : EmojiUtil.INSTANCE.getQuickEmojiMap().entrySet()) {
                emojis.addView(item(emoji.getValue().getEmojiName(), () -> popActionClickListener.onQuickEmojiClick(msg, emoji.getKey())));
            }
            menu.addView(emojis);
        }
        if (msg.getElemType() == 0 || msg.getElemType() == 7 || msg.getElemType() == 8) {
            menu.addView(item(JsonResUtil.INSTANCE.getString("copy"), () -> popActionClickListener.onCopyClick(msg)));
        }
        if (sendable && sent) {
            menu.addView(item(JsonResUtil.INSTANCE.getString("reply"), () -> popActionClickListener.onReplyClick(msg)));
            menu.addView(item(JsonResUtil.INSTANCE.getString("forward"), () -> popActionClickListener.onForwardClick(msg)));
        }
        if (msg.isSelf() && sent && System.currentTimeMillis() - msg.getMessageTime() < BaseManager.cancelMessageTimeout) {
            menu.addView(item(JsonResUtil.INSTANCE.getString("revoke"), () -> popActionClickListener.onRevokeClick(msg)));
        }
        menu.addView(item(JsonResUtil.INSTANCE.getString("delete"), () -> popActionClickListener.onDeleteClick(msg)));
        PopupWindow window = new PopupWindow(menu, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable(getResources(), background));
        window.setOnDismissListener(() -> {
            if (onDismiss != null) onDismiss.run();
        });
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        chatPopMenu = new ChatPopMenu(window);
    }

    private TextView item(String label, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(label);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(v -> {
            chatPopMenu.hide();
            action.run();
        });
        return item;
    }

    public static class ChatPopMenu {
        private final PopupWindow window;

        ChatPopMenu(PopupWindow window) {
            this.window = window;
        }

        public boolean isShowing() {
            return window.isShowing();
        }

        public void hide() {
            window.dismiss();
        }
    }
}
