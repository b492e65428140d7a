/*
 * Holds one group row: an auto-assigned Long key, group id, name and avatar strings, an int group
 * type and a user id string. GroupsBeanDao maps these onto the GROUPS_BEAN table.
 */
package com.im.imsdk.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GroupsBean {

    /**
     * Null until the DAO's first insert fills it from the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String groupId;
    private String groupName;
    private String groupAvatar;
    /**
     * Primitive int, so it can never be null: a bean whose type is never set is stored with 0, and
     * the column is declared NOT NULL to match.
     */
    private int groupType;
    private String userId;

    public GroupsBean() {
    }

    public GroupsBean(Long id, String groupId, String groupName, String groupAvatar, int groupType, String userId) {
        this.id = id;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.groupType = groupType;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
