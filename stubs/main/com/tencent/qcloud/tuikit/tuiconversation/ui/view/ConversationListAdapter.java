// Missing part of the app's TUIKit fork: the conversation list's rows (avatar, name, last message, time, unread, online) with swipe actions.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private final List<SwipeRevealLayout> swipeRows = new ArrayList<>();
    private Map<String, Integer> userOnlineMap = new HashMap<>();
    private ConversationListLayout listLayout;
    private boolean isClick;
    private int currentPosition = -1;

    void setListLayout(ConversationListLayout listLayout) {
        this.listLayout = listLayout;
    }

    public void setDataSource(List<ConversationInfo> data) {
        dataSource.clear();
        dataSource.addAll(data);
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public ConversationInfo getConversationInfoById(String id) {
        for (ConversationInfo info : dataSource) {
            if (info.getId().equals(id)) return info;
        }
        return null;
    }

    /** Online states by IM user id (0 offline); rows of friends' chats show them. */
    public void setUserOnlineMap(Map<String, Integer> userOnlineMap) {
        this.userOnlineMap = userOnlineMap;
        notifyDataSetChanged();
    }

    public void closeSwipeRevealLayout() {
        for (SwipeRevealLayout row : swipeRows) row.close(true);
    }

    /** Whether a row is highlighted as just tapped. */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item_layout, parent, false));
        swipeRows.add(holder.swipe);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.title.setText(info.getTitle());
        holder.lastMessage.setText(info.getLastMessageText());
        long time = info.getConversation().getLastMessage() == null ? 0 : info.getConversation().getLastMessage().getTimestamp();
        holder.time.setText(time == 0 ? "" : DateTimeUtil.getTimeFormatText(new Date(time), false));
        int unread = info.getUnRead();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.notDisturb.setVisibility(info.getConversation().isNoDisturb() ? View.VISIBLE : View.GONE);
        Integer online = userOnlineMap.get(info.getConversation().getLeadId());
        holder.online.setVisibility(online != null && online != 0 ? View.VISIBLE : View.GONE);
        if (info.getIconPath() != null) holder.icon.setAvatar(info.getIconPath());
        holder.content.setOnClickListener(v -> {
            isClick = true;
            currentPosition = holder.getBindingAdapterPosition();
            if (listLayout.onItemClickListener != null) listLayout.onItemClickListener.onItemClick(v, currentPosition, info);
        });
        holder.delete.setOnClickListener(v -> {
            if (listLayout.onItemDeleteClickListener != null) listLayout.onItemDeleteClickListener.onItemDeleteClick(v, holder.getBindingAdapterPosition(), info, holder.swipe);
        });
        holder.top.setOnClickListener(v -> {
            holder.swipe.close(true);
            if (listLayout.onItemTopClickListener != null) listLayout.onItemTopClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
        });
        holder.noDisturbButton.setOnClickListener(v -> {
            holder.swipe.close(true);
            if (listLayout.onItemNoDisturbClickListener != null) listLayout.onItemNoDisturbClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SwipeRevealLayout swipe;
        final TwinesAvatar icon;
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;
        final View notDisturb;
        final View online;
        final View content;
        final View delete;
        final View top;
        final View noDisturbButton;

        Holder(View itemView) {
            super(itemView);
            swipe = itemView.findViewById(R.id.swipeRevealLayout);
            icon = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            lastMessage = itemView.findViewById(R.id.conversation_last_msg);
            time = itemView.findViewById(R.id.conversation_time);
            unread = itemView.findViewById(R.id.conversation_unread);
            notDisturb = itemView.findViewById(R.id.not_disturb);
            online = itemView.findViewById(R.id.view_online);
            content = itemView.findViewById(R.id.rl_content);
            delete = itemView.findViewById(R.id.btn_delete);
            top = itemView.findViewById(R.id.btn_top);
            noDisturbButton = itemView.findViewById(R.id.btn_no_disturb);
        }
    }
}
