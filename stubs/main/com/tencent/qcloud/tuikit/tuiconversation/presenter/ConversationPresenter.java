// Missing part of the app's TUIKit fork: the conversation list's data: loads the SDK's conversations, follows their changes and applies pins, reads and marks.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.twines.app.AppKt;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.resp.GetChatTopSetResp;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.v1.V2TIMConversation;
import com.im.imsdk.v1.V2TIMConversationListener;
import com.im.imsdk.v1.V2TIMManager;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConversationPresenter {

    public interface ConversationListView {
        void onDataSourceChanged(List<ConversationInfo> dataSource);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private ConversationListView view;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            main.post(ConversationPresenter.this::loadConversation);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            main.post(ConversationPresenter.this::loadConversation);
        }
    };

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void release() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    public void setView(ConversationListView view) {
        this.view = view;
    }

    /** All shown conversations, pinned ones first, then the most recent first. */
    public void loadConversation() {
        List<ConversationInfo> list = new ArrayList<>();
        for (Conversation conversation : ConversationManager.getInstance().getMapConversation().values()) {
            if (conversation.getStatus() != 0) continue;
            list.add(toInfo(conversation));
        }
        Collections.sort(list, Comparator.comparing((ConversationInfo c) -> !c.isTop())
                .thenComparing(c -> -c.getConversation().getOrderKey()));
        if (view != null) view.onDataSourceChanged(list);
    }

    private ConversationInfo toInfo(Conversation conversation) {
        ConversationInfo info = new ConversationInfo(conversation);
        FriendInfoBean friend = conversation.getCustomGroupType() == 0 && conversation.getLeadId() != null
                ? AppKt.getAppViewModel().getFriendMap().get(conversation.getLeadId()) : null;
        if (friend != null) {
            info.setTitle(TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias());
            info.setIconPath(friend.getAvatar());
        } else {
            info.setTitle(conversation.getGroupName());
            info.setIconPath(conversation.getGroupFaceUrl());
        }
        TUIMessageBean last = conversation.getLastMessage() == null ? null
                : ChatMessageBuilder.buildMessage(new V2TIMMessage(conversation.getLastMessage()));
        info.setLastMessageText(last == null ? "" : last.onGetDisplayString());
        return info;
    }

    private void save(Conversation conversation) {
        ConversationManager.getInstance().insertOrReplaceConversation(conversation);
        loadConversation();
    }

    public void setConversationTop(ConversationInfo info, boolean top) {
        info.setTop(top);
        save(info.getConversation());
    }

    public void setConversationNoDisturb(ConversationInfo info, boolean noDisturb) {
        info.getConversation().setNoDisturb(noDisturb);
        save(info.getConversation());
    }

    public void deleteConversation(ConversationInfo info) {
        ConversationManager.getInstance().deleteConversation(info.getId());
        loadConversation();
    }

    /** A pin or unpin made on another device. */
    public void syncTopConversation(String groupId, boolean top) {
        Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
        if (conversation != null) {
            conversation.setPinned(top);
            save(conversation);
        }
    }

    public void syncConversationMarkUnRead(String groupId) {
        Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
        if (conversation != null) {
            conversation.setMarkUnReadNumber(1);
            save(conversation);
        }
    }

    public void syncConversationMarkRead(String groupId) {
        Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
        if (conversation != null) {
            conversation.setMarkUnReadNumber(0);
            conversation.setUnreadMessageCount(0);
            save(conversation);
        }
    }

    /** A chat read on another device: {"groupId", "messageId", "unReadNum"}. */
    public void syncConversationRead(String syncContent) {
        loadConversation();
    }

    /** The pins kept on the API server. */
    public void updateConversationTop(List<GetChatTopSetResp> tops) {
        if (tops == null) return;
        for (GetChatTopSetResp top : tops) {
            Conversation conversation = ConversationManager.getInstance().getConversation(top.getImGroupId());
            if (conversation != null && conversation.isPinned() != top.isTop()) {
                conversation.setPinned(top.isTop());
                ConversationManager.getInstance().insertOrReplaceConversation(conversation);
            }
        }
        loadConversation();
    }

    /** Marks every conversation read, here and on the IM server. */
    public void cleanUnread() {
        for (Conversation conversation : ConversationManager.getInstance().getMapConversation().values()) {
            if (conversation.getUnreadMessageCount() == 0 && conversation.getMarkUnReadNumber() == 0) continue;
            if (conversation.getLastMessage() != null) {
                MessageCenter.getInstance().ackMessage(conversation.getLastMessage().getMsgID(), conversation.getGroupID(), true, 0, BaseManager.getInstance().getServerTime(), true);
            }
            conversation.setUnreadMessageCount(0);
            conversation.setMarkUnReadNumber(0);
            ConversationManager.getInstance().insertOrReplaceConversation(conversation);
        }
        loadConversation();
    }
}
