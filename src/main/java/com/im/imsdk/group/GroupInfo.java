/*
 * Plain mutable bean describing one group: identifiers, name, type, owner and lead ids, remark,
 * member limit and message-feature flags. Every field starts at its Java default, so the strings
 * are null, maxUserNumber is 0 and each flag is false until a setter runs.
 */
package com.im.imsdk.group;

public class GroupInfo {

    private String groupID;
    private String groupName;
    /**
     * The group type is stored as free text, not as a numeric code.
     */
    private String groupType;
    private String leadId;
    private String ownerUserID;
    private String remark;
    /**
     * Stays 0 until set, and nothing in this class compares it with any member count.
     */
    private int maxUserNumber;
    private boolean allowAutoJoin;
    /**
     * These three flags only hold values and have no logic attached, so each reads false until its
     * setter is called.
     */
    private boolean hasOfflineMsg;
    private boolean hasHistoryMsg;
    private boolean hasACKMsg;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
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

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getOwnerUserID() {
        return ownerUserID;
    }

    public void setOwnerUserID(String ownerUserID) {
        this.ownerUserID = ownerUserID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
