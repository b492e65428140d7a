/*
 * Read-only view of a GroupMemberInfo giving user ID and nickname; V2TIMGroupTipsElem creates one
 * for the operator and one for each target member.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupMemberInfo;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {

    private final GroupMemberInfo groupMemberInfo;

    V2TIMGroupMemberInfo(GroupMemberInfo groupMemberInfo) {
        this.groupMemberInfo = groupMemberInfo;
    }

    public String getUserID() {
        return groupMemberInfo.getUserID();
    }

    public String getNickName() {
        return groupMemberInfo.getNickname();
    }
}
