// Missing part of the app's TUIKit fork: one row of the conversation list, over the IM SDK's conversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.im.imsdk.conversation.Conversation;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

public class ConversationInfo {
    private final Conversation conversation;
    private String title;
    private String iconPath;
    private String lastMessageText;

    public ConversationInfo(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getId() {
        return conversation.getGroupID();
    }

    /** Every conversation of this IM runs over a group; a friend's chat is custom group type 0. */
    public boolean isGroup() {
        return true;
    }

    public int getCustomGroupType() {
        return conversation.getCustomGroupType();
    }

    public String getGroupType() {
        return String.valueOf(conversation.getCustomGroupType());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    /** The IM SDK keeps no drafts, so there is none to restore. */
    public DraftInfo getDraft() {
        return null;
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public void setTop(boolean top) {
        conversation.setPinned(top);
    }

    public int getUnRead() {
        return conversation.getMarkUnReadNumber() > 0 && conversation.getUnreadMessageCount() == 0 ? 1 : conversation.getUnreadMessageCount();
    }
}
