/*
 * Wraps one GroupInfoChangeItem from a group tips message. It reports which group attribute
 * changed, as a type code, and the new value as a string or as a parsed boolean.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupInfoChangeItem;

import java.io.Serializable;

public class V2TIMGroupChangeInfo implements Serializable {

    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NAME = 1;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION = 3;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_FACE = 4;

    private final GroupInfoChangeItem groupInfoChangeItem;

    V2TIMGroupChangeInfo(GroupInfoChangeItem groupInfoChangeItem) {
        this.groupInfoChangeItem = groupInfoChangeItem;
    }

    /**
     * 由 customInfoKey 得出：群名 1，公告 3，头像 4
     */
    public int getType() {
        // String.valueOf turns a null key into "null", which falls to the default of 0 rather than
        // throwing; any unknown key also yields 0.
        switch (String.valueOf(groupInfoChangeItem.getCustomInfoKey())) {
            case "GROUP_NAME_KEY":
                return V2TIM_GROUP_INFO_CHANGE_TYPE_NAME;
            case "GROUP_ANNOUNCEMENT_KEY":
                return V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION;
            case "GROUP_AVATAR_KEY":
                return V2TIM_GROUP_INFO_CHANGE_TYPE_FACE;
            default:
                return 0;
        }
    }

    public String getValue() {
        return groupInfoChangeItem.getValueChanged();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; values such as "1",
     * "yes" or null give false.
     */
    public boolean getBoolValue() {
        return Boolean.parseBoolean(groupInfoChangeItem.getValueChanged());
    }
}
