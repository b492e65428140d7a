/*
 * Keeps conversations in a concurrent in-memory map keyed by group id, alongside the CONVERSATION
 * table. Reads check the map first and fall back to the database, caching what they find. Writes
 * go through insertOrReplaceConversation, which updates map and table together. notifyConversation
 * then posts the change and the recomputed total unread count to BaseManager's conversation
 * listener on the main thread. Hiding sets status 1, while deleting removes the entry from both
 * stores and asks for a full refresh.
 */
package com.im.imsdk.conversation;

import android.text.TextUtils;

import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.ConversationDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.interfaces.AddLocalConversationListener;
import com.im.imsdk.interfaces.UnReadListener;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageAtInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地会话：内存中的 mapConversation（groupId -> Conversation）与 greenDAO 的 CONVERSATION 表
 */
public class ConversationManager {

    /**
     * An @ entry whose user id equals this marker is recorded as AT_TYPE_ALL; any other id is
     * recorded as AT_TYPE_ME.
     */
    private static final String AT_ALL = "__ksgImSDK_MesssageAtALL__";

    /**
     * ConcurrentHashMap allows access from several threads without extra locking but rejects null
     * keys, so a conversation with a null groupID cannot be cached.
     */
    private final Map<String, Conversation> mapConversation = new ConcurrentHashMap<>();

    private static class ConversationManagerHolder {
        private static final ConversationManager instance = new ConversationManager();
    }

    public static ConversationManager getInstance() {
        return ConversationManagerHolder.instance;
    }

    public void init() {
    }

    /**
     * Returns the live map, not a copy; changes made through it bypass the database and send no
     * notification.
     */
    public Map<String, Conversation> getMapConversation() {
        return mapConversation;
    }

    /**
     * 先查内存，再查数据库
     */
    public Conversation getConversation(String groupId) {
        // Null or empty ids return null before the map is touched, since the concurrent map throws
        // on a null key.
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        Conversation conversation = mapConversation.get(groupId);
        if (conversation == null) {
            // On a cache miss the row is loaded and cached only if found, so an unknown id is
            // queried again on every call.
            conversation = ConversationDbController.getInstance().searchByGroupId(groupId);
            if (conversation != null) {
                mapConversation.put(groupId, conversation);
            }
        }
        return conversation;
    }

    /**
     * Scans cached conversations for customGroupType 0 with a matching leadId. Only when none
     * matches does it query the database, and a database hit is not cached here.
     */
    public Conversation getConversationByLeadId(String imUserId) {
        for (Conversation conversation : mapConversation.values()) {
            if (conversation.getCustomGroupType() == 0 && TextUtils.equals(conversation.getLeadId(), imUserId)) {
                return conversation;
            }
        }
        return ConversationDbController.getInstance().searchByImUserId(imUserId);
    }

    public void createConversation(String groupId, String groupName, String groupAvatar, int groupType, String leadId,
                                   Message lastMessage, AddLocalConversationListener listener) {
        // Reuses an existing conversation, so creating the same group again updates name, avatar,
        // type and leader instead of adding a row.
        Conversation conversation = getConversation(groupId);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new Conversation();
            conversation.setGroupID(groupId);
            conversation.setConversationType(Message.MESSAGE_TYPE_GROUP);
            // orderKey is set only for new conversations, from the last message time or, without a
            // message, from the current server time.
            conversation.setOrderKey(lastMessage != null ? lastMessage.getTimestamp() : BaseManager.getInstance().getServerTime());
        }
        conversation.setGroupName(groupName);
        conversation.setGroupFaceUrl(groupAvatar);
        conversation.setCustomGroupType(groupType);
        conversation.setLeadId(leadId);
        // Status 0 makes a hidden conversation visible again.
        conversation.setStatus(0);
        if (lastMessage != null) {
            conversation.setLastMessage(lastMessage);
        }
        // Saving first puts the conversation in the map, so the unread total computed during
        // notification includes it.
        insertOrReplaceConversation(conversation);
        // isNew decides whether the listener gets onNewConversation or onConversationChanged.
        notifyConversation(conversation, isNew);
        if (listener != null) {
            listener.onAdd(conversation);
        }
    }

    /**
     * 保存会话；message 不为空时作为最后一条消息，并记录 @ 信息
     */
    public void updateLocalConversation(Conversation conversation, Message message, int unReadCount, int expressionReplyCount, long inviteJoinMessageId) {
        if (conversation == null) {
            return;
        }
        // A null message, or one flagged isNoShowInConversationLastMsg, leaves the last message,
        // order key and @ list unchanged, but the counts below are still written.
        if (message != null && !message.isNoShowInConversationLastMsg()) {
            conversation.setLastMessage(message);
            // Math.max keeps the key from moving back when an older message arrives late: key 500
            // with a message time of 300 stays 500.
            conversation.setOrderKey(Math.max(conversation.getOrderKey(), message.getTimestamp()));
            conversation.setStatus(0);
            // @ entries are recorded only for messages the current user did not send.
            if (!message.isMessageSender()) {
                for (MessageAtInfo atInfo : message.getMessageGroupAtInfoList()) {
                    // Each @ adds one entry keyed by the message id parsed as a long, so a
                    // non-numeric id throws NumberFormatException; entries are appended, so
                    // handling the same message twice records it twice.
                    conversation.getConversationAtInfoList().add(new ConversationAtInfo(Long.parseLong(message.getMsgID()),
                            AT_ALL.equals(atInfo.getAtUserID()) ? ConversationAtInfo.AT_TYPE_ALL : ConversationAtInfo.AT_TYPE_ME));
                }
            }
        }
        // The unread and reaction counts are always overwritten, even when message is null.
        conversation.setUnreadMessageCount(unReadCount);
        conversation.setExpressionReplyCount(expressionReplyCount);
        // Zero means no invite id and keeps the stored one.
        if (inviteJoinMessageId != 0) {
            conversation.setInviteJoinMessageId(inviteJoinMessageId);
        }
        insertOrReplaceConversation(conversation);
        // Always reported as a change, never as a new conversation.
        notifyConversation(conversation, false);
    }

    /**
     * 用本地库中最新的一条消息更新会话
     */
    public void updateConversationLastMessages(String groupId) {
        Conversation conversation = getConversation(groupId);
        if (conversation == null) {
            return;
        }
        // With no matching message in the table, the last message is cleared to null.
        MessageBean messageBean = GroupMessageDbController.getInstance().getLastAndNotTipsMassage(groupId);
        // orderKey is not touched, so the conversation keeps its place in the sorted list.
        conversation.setLastMessage(messageBean == null ? null : MessageMapping.getTMessage(messageBean));
        insertOrReplaceConversation(conversation);
        notifyConversation(conversation, false);
    }

    /**
     * Caches the conversation and notifies, but writes nothing to the database.
     */
    public void refreshConversationList(Conversation conversation, boolean isNew) {
        if (conversation != null) {
            mapConversation.put(conversation.getGroupID(), conversation);
            notifyConversation(conversation, isNew);
        }
    }

    public void insertOrReplaceConversation(Conversation conversation) {
        mapConversation.put(conversation.getGroupID(), conversation);
        ConversationDbController.getInstance().insertOrReplace(conversation);
    }

    /**
     * Map entries are updated one by one, then the table in a single transaction; no notification
     * is sent.
     */
    public void insertOrReplaceInTxConversation(List<Conversation> conversations) {
        for (Conversation conversation : conversations) {
            mapConversation.put(conversation.getGroupID(), conversation);
        }
        ConversationDbController.getInstance().insertOrReplaceInTx(conversations);
    }

    /**
     * 隐藏会话（status 1），消息保留
     */
    public void removeConversation(String groupId) {
        Conversation conversation = getConversation(groupId);
        // The cached object stays in the map with status 1, which leaves it out of the unread
        // total until an update sets status 0 again.
        ConversationDbController.getInstance().remove(groupId);
        if (conversation != null) {
            conversation.setStatus(1);
            notifyConversation(conversation, false);
        }
    }

    public void deleteConversation(String groupId) {
        // Sends no per-conversation event; onForceRefresh is posted to the main thread instead.
        mapConversation.remove(groupId);
        ConversationDbController.getInstance().delete(groupId);
        ConversationListener listener = BaseManager.getInstance().getConversationListener();
        if (listener != null) {
            IMContext.getInstance().runOnMainThread(listener::onForceRefresh);
        }
    }

    /**
     * Sums unread counts over cached conversations only, skipping hidden and noDisturb ones:
     * visible 3, muted 5 and hidden 2 give 3.
     */
    public long getTotalUnreadCount() {
        long count = 0;
        for (Conversation conversation : mapConversation.values()) {
            if (conversation.getStatus() == 0 && !conversation.getNoDisturb()) {
                count += conversation.getUnreadMessageCount();
            }
        }
        return count;
    }

    /**
     * 从服务器拉取各会话未读数：groupchatmessage/unread 返回 [{groupId, unReadNum}]
     */
    public void getUnRead(UnReadListener listener) {
        HttpClientUtils.get("groupchatmessage/unread", new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                // Groups with no local conversation are skipped; each match keeps its reaction
                // count and, by passing 0, its invite id, and only its unread number is replaced.
                for (UnReadBean bean : GsonUtil.jsonToList(data, UnReadBean.class)) {
                    Conversation conversation = getConversation(bean.groupId);
                    if (conversation != null) {
                        updateLocalConversation(conversation, null, bean.unReadNum, conversation.getExpressionReplyCount(), 0);
                    }
                }
                // listener is called without a null check, so callers must pass one; success is
                // reported after every matched conversation has posted its own change.
                listener.onListener(true, "");
            }

            @Override
            public void onError(int code, String errorInfo) {
                listener.onListener(false, errorInfo);
            }
        });
    }

    private void notifyConversation(Conversation conversation, boolean isNew) {
        ConversationListener listener = BaseManager.getInstance().getConversationListener();
        // Without a registered listener nothing is posted and the total is not computed.
        if (listener == null) {
            return;
        }
        List<Conversation> list = Collections.singletonList(conversation);
        // The total is computed now, so the posted runnable reports the count at call time even if
        // the map changes before it runs.
        long total = getTotalUnreadCount();
        IMContext.getInstance().runOnMainThread(() -> {
            if (isNew) {
                // The listener gets a mutable ArrayList copy rather than the immutable singleton
                // list.
                listener.onNewConversation(new ArrayList<>(list));
            } else {
                listener.onConversationChanged(new ArrayList<>(list));
            }
            listener.onTotalUnreadMessageCountChanged(total);
        });
    }

    private static class UnReadBean {
        String groupId;
        int unReadNum;
    }
}
