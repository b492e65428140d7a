/*
 * Serializable pair of a GroupMemberInfo and a long modifyFlag, passed together as one parameter
 * object with plain getters and setters.
 */
package com.im.imsdk.group;

import java.io.Serializable;

public class GroupMemberInfoModifyParam implements Serializable {
    private GroupMemberInfo memberInfo;
    private long modifyFlag;

    public GroupMemberInfoModifyParam() {
    }

    public GroupMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(GroupMemberInfo memberInfo) {
        // The reference is stored as given, so later changes to the passed object show through
        // this parameter.
        this.memberInfo = memberInfo;
    }

    public long getModifyFlag() {
        return modifyFlag;
    }

    //修改的成员信息字段，GroupMemberInfo

    public void setModifyFlag(long modifyFlag) {
        this.modifyFlag = modifyFlag;
    }


}
