// Missing part of the app's TUIKit fork: one chat's messages: loads history, sends, receives, recalls and deletes through the IM SDK and keeps the list view current.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.android.twines.app.AppKt;
import com.android.twines.app.db.FriendDbController;
import com.android.twines.app.db.SGroupUserDbController;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.MessageListGetOption;
import com.im.imsdk.message.MessageListener;
import com.im.imsdk.message.MessageStatus;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnSubscribeListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SetNoDisturbListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupChatPresenter {
    /** The open group's members by IM user id. */
    public static final Map<String, SGroupUserInfoBean> sCurrentGroupMembers = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    private final TUICore.ITUINotification clearNotification = (key, subKey, param) -> clearLocalMessage();
    private GroupInfo groupInfo;
    private MessageAdapter adapter;
    private Runnable onNewMessage;
    private String faceUrl;
    private String avatarFrame;
    private boolean deleteByFriend;
    private boolean isRecord;
    private boolean loading;
    private boolean exited;
    private SetNoDisturbListener setNoDisturbListener;
    private OnSubscribeListener onSubscribeListener;

    /** Listens for the chat's new, changed, recalled and deleted messages, and for a cleared history. */
    public void initListener() {
        MessageCenter.getInstance().addMessageListener(new MessageListener() {
            @Override
            public void onReceiveNewMessage(List<Message> messageList) {
                main.post(() -> merge(messageList, true));
            }

            @Override
            public void onReceiveMessageModified(List<Message> messageList) {
                main.post(() -> merge(messageList, false));
            }

            @Override
            public void onReceiveMessageRevoked(List<MessageKey> keyList) {
                main.post(() -> {
                    for (MessageKey key : keyList) {
                        TUIMessageBean bean = find(key.getMessageID());
                        if (bean != null) bean.setStatus(MessageStatus.REVOKED);
                    }
                    refresh();
                });
            }

            /** New read counts of the chat's messages: count to message ids. */
            @Override
            public void onReceiveMessageRead(String groupID, Map<Integer, List<Long>> readNumMap) {
                main.post(() -> {
                    if (groupInfo == null || !groupInfo.getId().equals(groupID)) return;
                    for (Map.Entry<Integer, List<Long>> entry : readNumMap.entrySet()) {
                        for (Long id : entry.getValue()) {
                            TUIMessageBean bean = find(String.valueOf(id));
                            if (bean != null) bean.getV2TIMMessage().getMessage().setReadNum(entry.getKey());
                        }
                    }
                    refresh();
                });
            }

            @Override
            public void onReceiveMessageDeleted(List<MessageKey> keyList) {
                main.post(() -> {
                    List<String> ids = new ArrayList<>();
                    for (MessageKey key : keyList) ids.add(key.getMessageID());
                    deleteCloudMessage(ids);
                });
            }
        });
        TUICore.registerEvent("eventGroup", "eventSubKeyGroupClearMessage", clearNotification);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        exited = false;
        sCurrentGroupMembers.clear();
        for (SGroupUserInfoBean member : SGroupUserDbController.Companion.get().searchByGroupId(groupInfo.getId())) {
            sCurrentGroupMembers.put(member.getImUserId(), member);
        }
    }

    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    /** The list view to keep current, and what to run when a message arrives. */
    public void setMessageListAdapter(MessageAdapter adapter, Runnable onNewMessage) {
        this.adapter = adapter;
        this.onNewMessage = onNewMessage;
        refresh();
    }

    /** Loads the page of messages older than the oldest one shown (the newest page first). */
    public void loadMessages() {
        if (groupInfo == null || loading) return;
        loading = true;
        MessageListGetOption option = new MessageListGetOption();
        option.setToOlderMessage(true);
        if (!loadedMessageInfoList.isEmpty()) {
            option.setMessageKey(loadedMessageInfoList.get(0).getV2TIMMessage().getMessage().getMessageKey());
        }
        MessageCenter.getInstance().getGroupHistoryMessageList(groupInfo.getId(), option, new IMCallback<>(new V2TIMValueCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> data) {
                main.post(() -> {
                    loading = false;
                    boolean first = loadedMessageInfoList.isEmpty();
                    merge(data, false);
                    // the chat opens at its newest message
                    if (first && onNewMessage != null) onNewMessage.run();
                });
            }

            @Override
            public void onError(int code, String desc) {
                main.post(() -> loading = false);
            }
        }));
    }

    /** Sends into this chat; an empty text is not sent. */
    public void sendMessage(TUIMessageBean bean) {
        if (groupInfo == null || bean == null || bean.getV2TIMMessage().getMessage().getMessageBaseElements().isEmpty()) return;
        Message message = bean.getV2TIMMessage().getMessage();
        message.setGroupID(groupInfo.getId());
        message.setMessageType(Message.MESSAGE_TYPE_GROUP);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        stamp(message);
        MessageCenter.getInstance().sendMessage(message, false, null, new IMCallback<>(new V2TIMValueCallback<Message>() {
            @Override
            public void onSuccess(Message data) {
                main.post(() -> merge(Collections.singletonList(data), true));
            }

            @Override
            public void onError(int code, String desc) {
                main.post(() -> {
                    message.setMessageStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                    merge(Collections.singletonList(message), false);
                });
            }
        }));
    }

    /** Forwards a copy of the message into another chat. */
    public void forwardMessage(TUIMessageBean bean, String groupId) {
        Message message = new Message();
        for (com.im.imsdk.message.MessageBaseElement element : bean.getV2TIMMessage().getMessage().getMessageBaseElements()) {
            message.addElement(element);
        }
        message.setForward(true);
        message.setForwardFromGroupId(bean.getGroupId());
        message.setGroupID(groupId);
        message.setMessageType(Message.MESSAGE_TYPE_GROUP);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        stamp(message);
        MessageCenter.getInstance().sendMessage(message, false, null, new IMCallback<>(new V2TIMValueCallback<Message>() {
            @Override
            public void onSuccess(Message data) {
                if (groupInfo != null && groupId.equals(groupInfo.getId())) {
                    main.post(() -> merge(Collections.singletonList(data), true));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        }));
    }

    public void revokeMessage(TUIMessageBean bean) {
        MessageCenter.getInstance().revokeMessage(bean.getV2TIMMessage().getMessage().getMessageKey(), new IMCallback<>(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                main.post(() -> {
                    bean.setStatus(MessageStatus.REVOKED);
                    refresh();
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        }));
    }

    /** Deletes the messages for this user only. */
    public void deleteLocalMessage(List<TUIMessageBean> beans) {
        List<MessageKey> keys = new ArrayList<>();
        for (TUIMessageBean bean : beans) keys.add(bean.getV2TIMMessage().getMessage().getMessageKey());
        MessageCenter.getInstance().deleteLocalMessage(keys, null);
        loadedMessageInfoList.removeAll(beans);
        refresh();
    }

    /** Takes messages deleted on the server out of the list. */
    public void deleteCloudMessage(List<String> msgIds) {
        List<TUIMessageBean> removed = new ArrayList<>();
        for (String id : msgIds) {
            TUIMessageBean bean = find(id);
            if (bean != null) removed.add(bean);
        }
        loadedMessageInfoList.removeAll(removed);
        refresh();
    }

    public void clearLocalMessage() {
        loadedMessageInfoList.clear();
        refresh();
    }

    /** Tells the server the user has read up to the message (and, on leaving, that the chat is closed). */
    public void groupReadReport(String groupId, String msgId, boolean isExitChat) {
        MessageCenter.getInstance().setGroupMessageRead(groupId, msgId, 0, isExitChat, null);
    }

    public void onExitChat(String groupId) {
        if (!loadedMessageInfoList.isEmpty()) {
            groupReadReport(groupId, loadedMessageInfoList.get(loadedMessageInfoList.size() - 1).getId(), true);
        }
        exited = true;
        sCurrentGroupMembers.clear();
        TUICore.unRegisterEvent("eventGroup", "eventSubKeyGroupClearMessage", clearNotification);
    }

    /** Stores a friend found again for this chat, under the chat's id. */
    public void getFriendInfo(FriendInfoBean friend, String groupId) {
        friend.setImGroupId(groupId);
        FriendDbController.Companion.get().insertOrReplace(friend);
        AppKt.getAppViewModel().getFriendMap().put(friend.getImUserId(), friend);
        AppKt.getEventViewModel().getFriendListChange().setValue(true);
    }

    public List<TUIMessageBean> getLoadedMessageInfoList() {
        return loadedMessageInfoList;
    }

    /** The signed-in user's role in the group: 0 member, 1 owner, 2 manager. */
    public int getMyMemberType() {
        SGroupUserInfoBean me = sCurrentGroupMembers.get(MyUserInfo.getInstance().getUserId());
        return me == null ? 0 : me.getMemberType();
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public boolean isDeleteByFriend() {
        return deleteByFriend;
    }

    public void setDeleteByFriend(boolean deleteByFriend) {
        this.deleteByFriend = deleteByFriend;
    }

    /** Whether a voice message is being recorded (taps on the list are ignored meanwhile). */
    public boolean getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(boolean isRecord) {
        this.isRecord = isRecord;
    }

    public void addSetNoDisturbListener(SetNoDisturbListener listener) {
        setNoDisturbListener = listener;
    }

    public void removeSetNoDisturbListener() {
        setNoDisturbListener = null;
    }

    public void setNoDisturb(boolean on) {
        if (setNoDisturbListener != null) setNoDisturbListener.onListener(on);
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        onSubscribeListener = listener;
    }

    public void removeOnSubscribeListener() {
        onSubscribeListener = null;
    }

    public void subscribe() {
        if (onSubscribeListener != null) onSubscribeListener.onListener();
    }

    /** A new message sorts by the time it was sent until the server gives its own. */
    private static void stamp(Message message) {
        if (message.getServerTime() == 0) {
            long now = BaseManager.getInstance().getServerTime();
            message.setServerTime(now);
            message.setClientTime(now);
        }
    }

    private TUIMessageBean find(String msgId) {
        for (TUIMessageBean bean : loadedMessageInfoList) {
            if (bean.getId() != null && bean.getId().equals(msgId)) return bean;
        }
        return null;
    }

    /** Adds the chat's messages, replacing those already shown (by id, or by the local id a sent message started with). */
    private void merge(List<Message> messages, boolean arrived) {
        if (groupInfo == null || exited || messages == null) return;
        boolean added = false;
        for (Message message : messages) {
            if (message == null || !groupInfo.getId().equals(message.getGroupID()) || message.isLocalDeleted()) continue;
            TUIMessageBean bean = ChatMessageBuilder.buildMessage(new V2TIMMessage(message));
            if (bean == null) continue;
            TUIMessageBean old = find(message.getMsgID());
            if (old == null && message.getLocalMsgId() != null) old = find(message.getLocalMsgId());
            if (old != null) {
                loadedMessageInfoList.set(loadedMessageInfoList.indexOf(old), bean);
            } else {
                loadedMessageInfoList.add(bean);
                added = true;
            }
        }
        Collections.sort(loadedMessageInfoList, Comparator.comparingLong(TUIMessageBean::getMessageTime));
        refresh();
        if (arrived && added && onNewMessage != null) onNewMessage.run();
    }

    private void refresh() {
        if (adapter != null) adapter.setData(loadedMessageInfoList);
    }
}
