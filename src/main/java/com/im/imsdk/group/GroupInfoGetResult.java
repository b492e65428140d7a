/*
 * Result of looking up one group: the group id plus its GroupInfo. The id is stored apart from
 * GroupInfo's own groupID, and groupInfo stays null until setGroupInfo runs.
 */
package com.im.imsdk.group;

public class GroupInfoGetResult {

    private String groupID;
    private GroupInfo groupInfo;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
