/*
 * Wraps a GroupMemberInfoChangeItem and reports its shut-up time as the mute time;
 * V2TIMGroupTipsElem.getMemberChangeInfoList builds these.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupMemberInfoChangeItem;

import java.io.Serializable;

public class V2TIMGroupMemberChangeInfo implements Serializable {

    private final GroupMemberInfoChangeItem groupMemberInfoChangeItem;

    V2TIMGroupMemberChangeInfo(GroupMemberInfoChangeItem groupMemberInfoChangeItem) {
        this.groupMemberInfoChangeItem = groupMemberInfoChangeItem;
    }

    public long getMuteTime() {
        return groupMemberInfoChangeItem.getShutUpTime();
    }
}
