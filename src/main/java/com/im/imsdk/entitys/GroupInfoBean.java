/*
 * Serializable data holder for one group's identity, size limits, leader and message-feature
 * flags, with no behaviour beyond plain getters and setters. Nothing checks values on the way in,
 * so unset fields keep Java defaults: null strings, zero counts and false flags. The class is
 * Serializable but declares no serialVersionUID, so changing its fields changes the implicit
 * version, and copies serialized before such a change will no longer deserialize.
 */
package com.im.imsdk.entitys;

import java.io.Serializable;

public class GroupInfoBean implements Serializable {

    private String groupId;
    private int groupType;
    private String groupName;
    /**
     * Capacity of the group. Nothing here compares it with groupMemberCount, so a count above it
     * is stored as given.
     */
    private int maxUserNumber;
    private boolean allowAutoJoin;
    private String groupAvatar;
    private int groupMemberCount;
    private String leadId;
    private boolean hasOfflineMsg;
    private boolean hasHistoryMsg;
    /**
     * The three has* flags use is-prefixed getters, so bean-style introspection sees them as
     * properties named hasOfflineMsg, hasHistoryMsg and hasACKMsg.
     */
    private boolean hasACKMsg;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMaxUserNumber() {
        return maxUserNumber;
    }

    public void setMaxUserNumber(int maxUserNumber) {
        this.maxUserNumber = maxUserNumber;
    }

    public boolean isAllowAutoJoin() {
        return allowAutoJoin;
    }

    public void setAllowAutoJoin(boolean allowAutoJoin) {
        this.allowAutoJoin = allowAutoJoin;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public void setGroupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public boolean isHasOfflineMsg() {
        return hasOfflineMsg;
    }

    public void setHasOfflineMsg(boolean hasOfflineMsg) {
        this.hasOfflineMsg = hasOfflineMsg;
    }

    public boolean isHasHistoryMsg() {
        return hasHistoryMsg;
    }

    public void setHasHistoryMsg(boolean hasHistoryMsg) {
        this.hasHistoryMsg = hasHistoryMsg;
    }

    public boolean isHasACKMsg() {
        return hasACKMsg;
    }

    public void setHasACKMsg(boolean hasACKMsg) {
        this.hasACKMsg = hasACKMsg;
    }
}
