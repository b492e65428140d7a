/*
 * Wraps a list of group members. The field is null until set, and the getter returns the stored
 * list itself, not a copy.
 */
package com.im.imsdk.group;

import java.util.List;

public class GroupMemberInfoResult {

    private List<GroupMemberInfo> groupMemberInfoList;

    public List<GroupMemberInfo> getGroupMemberInfoList() {
        return groupMemberInfoList;
    }

    public void setGroupMemberInfoList(List<GroupMemberInfo> groupMemberInfoList) {
        this.groupMemberInfoList = groupMemberInfoList;
    }
}
