/*
 * Builds an SDK GroupInfo from a server GroupInfoBean, copying group id, leader id and name; the
 * group type is always "Public", whatever the bean holds.
 */
package com.im.imsdk.mapping;

import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.group.GroupInfo;

public class GroupInfoMapping {
    /**
     * @param groupInfoBean 服务器对应实体
     * @return 腾讯对应实体
     */
    public static GroupInfo getTGroupInfo(GroupInfoBean groupInfoBean) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupID(groupInfoBean.getGroupId());
        groupInfo.setLeadId(groupInfoBean.getLeadId());
        groupInfo.setGroupName(groupInfoBean.getGroupName());
        groupInfo.setGroupType("Public");

        return groupInfo;
    }
}
