/*
 * Fields of a created group: id, name, avatar and an integer groupType. With only the default
 * constructor, the strings start null and groupType starts at 0, so an unset type cannot be told
 * apart from type 0.
 */
package com.im.imsdk.bean.resp;

public class CreateGroupResp {

    private String groupId;
    private String groupName;
    private String groupAvatar;
    private int groupType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
