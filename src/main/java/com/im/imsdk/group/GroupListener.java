/*
 * Receives group events through callbacks whose default bodies do nothing, so a subclass overrides
 * only the events it cares about. The class is abstract although it declares no abstract method,
 * so it can only be used through a subclass, often an anonymous one. The callbacks cover
 * membership changes, administrator changes, group lifecycle, info and attribute changes, join
 * applications and custom REST data.
 */
package com.im.imsdk.group;

import java.util.List;
import java.util.Map;

public abstract class GroupListener {

    public void onMemberEnter(String groupID, List<GroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, GroupMemberInfo member) {
    }

    /**
     * opUser is the member who acted, and memberList holds the members affected by that act.
     */
    public void onMemberInvited(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
    }

    public void onMemberKicked(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
    }

    public void onMemberInfoChanged(String groupID, List<GroupMemberInfoChangeItem> memberChangeInfoList) {
    }

    public void onGroupCreated(String groupID) {
    }

    public void onGroupDismissed(String groupID, GroupMemberInfo opUser) {
    }

    public void onGroupRecycled(String groupID, GroupMemberInfo opUser) {
    }

    public void onGroupInfoChanged(String groupID, List<GroupInfoChangeItem> changeInfos) {
    }

    public void onReceiveJoinApplication(String groupID, GroupMemberInfo member, String opReason) {
    }

    public void onApplicationProcessed(String groupID, GroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
    }

    public void onGrantAdministrator(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
    }

    public void onRevokeAdministrator(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
    }

    public void onQuitFromGroup(String groupID) {
    }

    /**
     * customData arrives as raw bytes, and any decoding is left to the override.
     */
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }

    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
    }
}
