// Missing part of the app's TUIKit fork: the chat a search result opens, at the found message.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

public class ChatInfo {
    private int type;
    private String id;
    private String groupType;
    private String chatName;
    private boolean noDisturb;
    private MessageInfo locateMessage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** The IM SDK keeps no drafts. */
    public DraftInfo getDraft() {
        return null;
    }

    public boolean isTopChat() {
        Conversation conversation = ConversationManager.getInstance().getConversation(id);
        return conversation != null && conversation.isPinned();
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public MessageInfo getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(MessageInfo locateMessage) {
        this.locateMessage = locateMessage;
    }
}
