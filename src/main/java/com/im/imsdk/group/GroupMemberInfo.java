/*
 * Plain bean for one member of one group: group id, user id, nickname and an integer role that is
 * 0 until set. GroupListener and GroupTipsElement use this type to describe both operators and
 * targets.
 */
package com.im.imsdk.group;

public class GroupMemberInfo {

    private String groupID;
    private String userID;
    private String nickname;
    private int role;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
