/*
 * Message element carrying a group notice: which group, a tip type code, who acted, who was
 * affected, and change lists for group and member info. The operator appears three ways (user id,
 * group member info, user info), and so do the targets (member infos, user infos, user ids);
 * nothing here keeps these views in step. Every list starts null, and only groupInfoChangeItemList
 * grows in place, through addGroupInfoChangeItem. The getters return the stored lists themselves,
 * so edits made by callers change this element.
 */
package com.im.imsdk.message;

import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.group.GroupMemberInfoChangeItem;
import com.im.imsdk.relationship.UserInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * 群提示消息体（由系统消息转换）
 */
public class GroupTipsElement extends MessageBaseElement {

    private String groupID;
    private String groupType;
    /**
     * Integer code for the kind of tip, stored without any range check.
     */
    private int groupTipsType;
    private String operatorUserID;
    private GroupMemberInfo operatorGroupMemberInfo;
    private UserInfo operatorUserInfo;
    private List<GroupInfoChangeItem> groupInfoChangeItemList;
    private List<GroupMemberInfoChangeItem> groupMemberInfoChangeItemList;
    private List<GroupMemberInfo> targetGroupMemberInfoList;
    private List<UserInfo> targetUserInfoList;
    private List<String> targetUserIDList;
    /**
     * The lead id and manager ids sit beside the member lists, and setManagerIds stores the
     * caller's list directly rather than a copy.
     */
    private String leadId;
    private List<String> managerIds;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getGroupTipsType() {
        return groupTipsType;
    }

    public void setGroupTipsType(int groupTipsType) {
        this.groupTipsType = groupTipsType;
    }

    public String getOperatorUserID() {
        return operatorUserID;
    }

    public void setOperatorUserID(String operatorUserID) {
        this.operatorUserID = operatorUserID;
    }

    public GroupMemberInfo getOperatorGroupMemberInfo() {
        return operatorGroupMemberInfo;
    }

    public void setOperatorGroupMemberInfo(GroupMemberInfo operatorGroupMemberInfo) {
        this.operatorGroupMemberInfo = operatorGroupMemberInfo;
    }

    public UserInfo getOperatorUserInfo() {
        return operatorUserInfo;
    }

    public void setOperatorUserInfo(UserInfo operatorUserInfo) {
        this.operatorUserInfo = operatorUserInfo;
    }

    public List<GroupInfoChangeItem> getGroupInfoChangeItemList() {
        return groupInfoChangeItemList;
    }

    public void setGroupInfoChangeItemList(List<GroupInfoChangeItem> groupInfoChangeItemList) {
        this.groupInfoChangeItemList = groupInfoChangeItemList;
    }

    public List<GroupMemberInfoChangeItem> getGroupMemberInfoChangeItemList() {
        return groupMemberInfoChangeItemList;
    }

    public void setGroupMemberInfoChangeItemList(List<GroupMemberInfoChangeItem> groupMemberInfoChangeItemList) {
        this.groupMemberInfoChangeItemList = groupMemberInfoChangeItemList;
    }

    public List<GroupMemberInfo> getTargetGroupMemberInfoList() {
        return targetGroupMemberInfoList;
    }

    public void setTargetGroupMemberInfoList(List<GroupMemberInfo> targetGroupMemberInfoList) {
        this.targetGroupMemberInfoList = targetGroupMemberInfoList;
    }

    public List<UserInfo> getTargetUserInfoList() {
        return targetUserInfoList;
    }

    public void setTargetUserInfoList(List<UserInfo> targetUserInfoList) {
        this.targetUserInfoList = targetUserInfoList;
    }

    public List<String> getTargetUserIDList() {
        return targetUserIDList;
    }

    public void setTargetUserIDList(List<String> targetUserIDList) {
        this.targetUserIDList = targetUserIDList;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public List<String> getManagerIds() {
        return managerIds;
    }

    public void setManagerIds(List<String> managerIds) {
        this.managerIds = managerIds;
    }

    /**
     * The list is created on the first add, so an element that never received an item still
     * returns null from getGroupInfoChangeItemList. Repeated items are appended, not merged.
     */
    public void addGroupInfoChangeItem(GroupInfoChangeItem groupInfoChangeItem) {
        if (groupInfoChangeItemList == null) {
            groupInfoChangeItemList = new ArrayList<>();
        }
        groupInfoChangeItemList.add(groupInfoChangeItem);
    }
}
