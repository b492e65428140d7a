/*
 * Builds SDK GroupMemberInfo objects from server GroupMemberBean entries; the bean supplies only
 * the member id, which becomes the user id.
 */
package com.im.imsdk.mapping;

import com.im.imsdk.bean.resp.GroupMemberBean;
import com.im.imsdk.group.GroupMemberInfo;

public class GroupMemberInfoMapping {
    /**
     * @param groupMemberBean 服务器对应实体
     * @return 腾讯对应实体
     */
    public static GroupMemberInfo getTGroupMemberInfo(GroupMemberBean groupMemberBean) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        // The group id stays unset here; use the two-argument overload when the caller knows which
        // group the member belongs to.
        groupMemberInfo.setUserID(groupMemberBean.getMemberId());

        return groupMemberInfo;
    }

    /**
     * @param groupId         群Id
     * @param groupMemberBean 服务器对应实体
     * @return 腾讯对应实体
     */
    public static GroupMemberInfo getTGroupMemberInfo(String groupId, GroupMemberBean groupMemberBean) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        // The group id must come from the caller because the bean carries none.
        groupMemberInfo.setGroupID(groupId);
        groupMemberInfo.setUserID(groupMemberBean.getMemberId());

        return groupMemberInfo;
    }
}
