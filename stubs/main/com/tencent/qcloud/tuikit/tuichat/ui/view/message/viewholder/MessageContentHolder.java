// Missing part of the app's TUIKit fork: a chat row with a sender (avatar, name, send state, read count) around the row type's content.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.EmojiUtil;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.mapping.MessageMapping;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickReplyEmojiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.TreeMap;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public GroupChatPresenter presenter;
    public boolean isMultiSelectMode;
    protected final View msg_content_container;
    protected final FrameLayout msgContentFrame;
    private final TextView chatTimeText;
    private final TextView usernameText;
    private final TextView isReadText;
    private final View sendingProgress;
    private final View statusImage;
    private final TwinesAvatar leftUserIcon;
    private final TwinesAvatar rightUserIcon;
    private final ViewGroup quickEmojiLayout;
    private final LinearLayout contentLayout;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msg_content_container = itemView.findViewById(R.id.msg_content_container);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        quickEmojiLayout = itemView.findViewById(R.id.quickEmojiFlowLayout);
        contentLayout = itemView.findViewById(R.id.messageContentLayout);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        TUIMessageBean last = position > 1 ? mAdapter.getItem(position - 1) : null;
        boolean showTime = last == null || !isSameDay(last.getMessageTime(), msg.getMessageTime());
        chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        chatTimeText.setText(getMessageShowDate(msg.getMessageTime()));

        boolean self = msg.isSelf();
        contentLayout.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        if (self) {
            rightUserIcon.setAvatar(String.valueOf(MyUserInfo.getInstance().getAvatar()));
        } else if (presenter != null && !TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
            leftUserIcon.setAvatar(String.valueOf(presenter.getFaceUrl()), presenter.getAvatarFrame());
        } else {
            leftUserIcon.setAvatar(String.valueOf(TUIChatUtils.getGroupDisplayAvatar(msg.getGroupId(), msg.getSender(), msg.getFaceUrl())));
        }
        boolean groupName = !self && presenter != null && TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType());
        usernameText.setVisibility(groupName ? View.VISIBLE : View.GONE);
        if (groupName) {
            usernameText.setText(TUIChatUtils.getGroupDisplayName(msg.getGroupId(), msg.getSender(), msg.getNickName()));
        }

        sendingProgress.setVisibility(msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        boolean readCount = self && msg.isGroup() && presenter != null
                && TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType()) && msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_SUCCESS;
        isReadText.setVisibility(readCount ? View.VISIBLE : View.GONE);
        isReadText.setText(String.valueOf(msg.getReadNum()));
        isReadText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onReadCountClick(v, position, msg);
        });

        View.OnClickListener iconClick = v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        leftUserIcon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, position, msg);
            return true;
        });
        msg_content_container.setOnLongClickListener(v -> {
            if (onItemClickListener != null && !isMultiSelectMode) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        msgContentFrame.setOnLongClickListener(v -> msg_content_container.performLongClick());
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageClick(v, position, msg);
        });
        setFileBg(msg, msgContentFrame);
        setQuickEmojiDate(msg);
        layoutVariableViews(msg, position);
    }

    /** The chat bubble: outgoing for the user's own messages, incoming for the others'. */
    protected void setFileBg(TUIMessageBean msg, View view) {
        view.setBackgroundResource(msg.isSelf() ? R.drawable.msg_bubble_outgoing : R.drawable.msg_bubble_incoming);
    }

    /** Gathers the quick emoji reactions to this message among the loaded messages and shows them under it. */
    protected void setQuickEmojiDate(TUIMessageBean msg) {
        Map<Integer, Map<String, MessageBean>> reactions = new TreeMap<>();
        if (presenter != null) {
            for (TUIMessageBean bean : presenter.getLoadedMessageInfoList()) {
                if (!(bean instanceof QuickReplyEmojiMessageBean) || bean.getContent() == null) continue;
                try {
                    JSONObject json = new JSONObject(bean.getContent());
                    if (!String.valueOf(msg.getId()).equals(json.optString("msgId"))) continue;
                    int index = json.getInt("exprIndex");
                    reactions.computeIfAbsent(index, k -> new LinkedHashMap<>())
                            .put(bean.getSender(), MessageMapping.getSMessageSync(bean.getV2TIMMessage().getMessage()));
                } catch (Exception ignored) {
                }
            }
        }
        List<QuickEmojiReplyBean> beans = new ArrayList<>();
        Map<Integer, QuickEmojiBean> emojis = EmojiUtil.INSTANCE.getQuickEmojiMap();
        for (Map.Entry<Integer, Map<String, MessageBean>> e : reactions.entrySet()) {
            QuickEmojiBean emoji = emojis.get(e.getKey());
            beans.add(new QuickEmojiReplyBean(e.getKey(), emoji == null ? String.valueOf(e.getKey()) : emoji.getEmojiName(), e.getValue().size(), parseId(msg.getId())));
        }
        setEmojiFlowLayoutAdapter(msg, beans, reactions);
    }

    protected void setEmojiFlowLayoutAdapter(TUIMessageBean msg, List<QuickEmojiReplyBean> beans, Map<Integer, Map<String, MessageBean>> reactions) {
        quickEmojiLayout.removeAllViews();
        quickEmojiLayout.setVisibility(beans.isEmpty() ? View.GONE : View.VISIBLE);
        for (QuickEmojiReplyBean bean : beans) {
            TextView tag = new TextView(itemView.getContext());
            tag.setText(bean.getEmoji() + " " + bean.getNum());
            tag.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onTagClick(v, getBindingAdapterPosition(), reactions, msg, bean);
            });
            quickEmojiLayout.addView(tag);
        }
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
