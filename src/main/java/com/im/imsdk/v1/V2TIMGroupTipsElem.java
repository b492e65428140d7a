/*
 * Exposes a group tips element: its tips type, the operator, the target members, and the lists of
 * group and member attribute changes. Each list getter builds fresh wrappers on every call. When
 * the element's list is null, the getter returns an empty list instead, so callers can iterate
 * without null checks.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.group.GroupMemberInfoChangeItem;
import com.im.imsdk.message.GroupTipsElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupTipsElem extends V2TIMElem {

    /**
     * Casts without a check; V2TIMMessage.getGroupTipsElem binds only a GroupTipsElement to this
     * wrapper.
     */
    private GroupTipsElement element() {
        return (GroupTipsElement) getElement();
    }

    public int getType() {
        return element().getGroupTipsType();
    }

    public V2TIMGroupMemberInfo getOpMember() {
        GroupMemberInfo opMember = element().getOperatorGroupMemberInfo();
        // Returns null when the element carries no operator, so callers must check before reading
        // the user ID or nickname.
        return opMember == null ? null : new V2TIMGroupMemberInfo(opMember);
    }

    /**
     * The element's list is read twice, once for the null check and once for the loop.
     */
    public List<V2TIMGroupMemberInfo> getMemberList() {
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        if (element().getTargetGroupMemberInfoList() != null) {
            for (GroupMemberInfo info : element().getTargetGroupMemberInfoList()) {
                list.add(new V2TIMGroupMemberInfo(info));
            }
        }
        return list;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        List<V2TIMGroupChangeInfo> list = new ArrayList<>();
        if (element().getGroupInfoChangeItemList() != null) {
            for (GroupInfoChangeItem item : element().getGroupInfoChangeItemList()) {
                list.add(new V2TIMGroupChangeInfo(item));
            }
        }
        return list;
    }

    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList() {
        List<V2TIMGroupMemberChangeInfo> list = new ArrayList<>();
        if (element().getGroupMemberInfoChangeItemList() != null) {
            for (GroupMemberInfoChangeItem item : element().getGroupMemberInfoChangeItemList()) {
                list.add(new V2TIMGroupMemberChangeInfo(item));
            }
        }
        return list;
    }
}
