// Missing part of the app's TUIKit fork: one search result row (a conversation or a message, or a file in a message).
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.v1.V2TIMMessage;

import java.io.Serializable;

public class SearchDataBean implements Serializable {
    private String conversationID;
    private String userID;
    private String groupID;
    private boolean group;
    private String iconPath;
    private String title;
    private String subTitle;
    private int subTextMatch;
    private int customGroupType;
    private String groupName;
    private String groupType;
    private String fName;
    private int fileSize;
    private V2TIMMessage locateTimMessage;

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /** 1 when the subtitle is the matched text itself, 0 when it counts matches. */
    public int getSubTextMatch() {
        return subTextMatch;
    }

    public void setSubTextMatch(int subTextMatch) {
        this.subTextMatch = subTextMatch;
    }

    public int getIsSubTextMatch() {
        return subTextMatch;
    }

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /** The row's title already is the friend's alias or nickname. */
    public String getRemark() {
        return title;
    }

    public String getNickName() {
        return title;
    }

    /** The name of the file this row stands for, when the message has several parts. */
    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    /** The name of the message's file, when the message is a single file. */
    public String getFileName() {
        MessageBaseElement element = locateTimMessage == null || locateTimMessage.getMessage().getMessageBaseElements().isEmpty()
                ? null : locateTimMessage.getMessage().getMessageBaseElements().get(0);
        return element instanceof FileElement ? ((FileElement) element).getFileName() : fName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public V2TIMMessage getLocateTimMessage() {
        return locateTimMessage;
    }

    public void setLocateTimMessage(V2TIMMessage locateTimMessage) {
        this.locateTimMessage = locateTimMessage;
    }
}
