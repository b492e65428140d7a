// Missing part of the app's TUIKit fork: the chat's message list; row 0 is a blank header, message n sits at row n + 1.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageCMDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickReplyEmojiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.AttachmentTextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomContentEmojiMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.EmptyTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.FileMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.InvitationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationBackendMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationCommonMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationDatingApplicationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationDatingApplicationResultMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationExamineResultMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationPhotoApplicationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationPhotoApplicationResultMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationRefundMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationReportMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationRiskMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationScheduleChangeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationVipMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.NotificationWithdrawalApplicationHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ReplyMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.SoundMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TipsMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
    private static final int HEADER = 0, EMPTY = 1, TIPS = 2, TEXT = 3, REPLY = 4, IMAGE = 5, FILE = 6, SOUND = 7,
            ATTACHMENT = 8, INVITATION = 9, CUSTOM = 10, NOTIFICATION = 100;

    private final List<TUIMessageBean> data = new ArrayList<>();
    private final GroupChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private boolean multiSelectMode;

    public MessageAdapter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setData(List<TUIMessageBean> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
        notifyDataSetChanged();
    }

    @Override
    public TUIMessageBean getItem(int position) {
        return position > 0 && position <= data.size() ? data.get(position - 1) : null;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean msg = getItem(position);
        if (msg == null) return HEADER;
        if (msg.isNoShowMsg() || msg instanceof QuickReplyEmojiMessageBean || msg instanceof NotificationSystemMessageCMDBean) return EMPTY;
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE || msg instanceof EmptyTipsMessageBean || msg instanceof TipsMsgBean) return TIPS;
        if (msg instanceof NotificationSystemMessageBean) return NOTIFICATION + ((NotificationSystemMessageBean) msg).getCustomMessageType();
        if (msg instanceof ReplyMessageBean) return REPLY;
        if (msg instanceof ImageMessageBean || msg instanceof VideoMessageBean) return IMAGE;
        if (msg instanceof FileMessageBean) return FILE;
        if (msg instanceof SoundMessageBean) return SOUND;
        if (msg instanceof AttachmentTextMessageBean) return ATTACHMENT;
        if (msg instanceof InvitationMessageBean) return INVITATION;
        if (msg instanceof CustomContentMessageBean) return CUSTOM;
        return TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        if (viewType == EMPTY || viewType == TIPS) {
            // an empty row is its own tips_empty layout, whose root the holder folds to no height
            View view = inflater.inflate(viewType == EMPTY ? R.layout.message_adapter_tips_empty : R.layout.message_adapter_item_empty, parent, false);
            return viewType == EMPTY ? new EmptyTipsMessageHolder(view) : new TipsMessageHolder(view);
        }
        if (viewType >= NOTIFICATION) {
            View view = inflater.inflate(R.layout.message_adapter_item_notification, parent, false);
            switch (viewType - NOTIFICATION) {
                case 0: return new NotificationBackendMessageHolder(view);
                case 1: return new NotificationDatingApplicationMessageHolder(view);
                case 2: return new NotificationDatingApplicationResultMessageHolder(view);
                case 3: return new NotificationPhotoApplicationMessageHolder(view);
                case 4: return new NotificationPhotoApplicationResultMessageHolder(view);
                case 5: return new NotificationReportMessageHolder(view);
                case 6:
                case 7: return new NotificationExamineResultMessageHolder(view);
                case 8: return new NotificationScheduleChangeMessageHolder(view);
                case 9: return new NotificationWithdrawalApplicationHolder(view);
                case 10: return new NotificationVipMessageHolder(view);
                case 12: return new NotificationRiskMessageHolder(view);
                case 15: return new NotificationRefundMessageHolder(view);
                default: return new NotificationCommonMessageHolder(view);
            }
        }
        View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        switch (viewType) {
            case REPLY: return new ReplyMessageHolder(view);
            case IMAGE: return new ImageMessageHolder(view);
            case FILE: return new FileMessageHolder(view);
            case SOUND: return new SoundMessageHolder(view);
            case ATTACHMENT: return new AttachmentTextMessageHolder(view);
            case INVITATION: return new InvitationMessageHolder(view);
            case CUSTOM: return new CustomContentEmojiMessageHolder(view);
            default: return new TextMessageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MessageBaseHolder)) {
            return;
        }
        MessageBaseHolder messageHolder = (MessageBaseHolder) holder;
        if (messageHolder instanceof MessageContentHolder) {
            ((MessageContentHolder) messageHolder).presenter = presenter;
            ((MessageContentHolder) messageHolder).isMultiSelectMode = multiSelectMode;
        }
        messageHolder.setAdapter(this);
        messageHolder.setOnItemClickListener(onItemClickListener);
        messageHolder.layoutViews(getItem(position), position);
    }
}
