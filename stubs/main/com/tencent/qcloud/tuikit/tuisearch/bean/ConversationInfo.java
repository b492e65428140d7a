// Missing part of the app's TUIKit fork: a conversation as the search results show it.
package com.tencent.qcloud.tuikit.tuisearch.bean;

public class ConversationInfo {
    private String conversationId;
    private String title;
    private String iconPath;
    private int customGroupType;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The chat's (group) id. */
    public String getId() {
        return conversationId;
    }

    public boolean isGroup() {
        return true;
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

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }
}
