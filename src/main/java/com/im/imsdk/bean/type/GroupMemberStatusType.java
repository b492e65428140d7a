/*
 * Integer codes for a member's standing in a group, from NORMAL at 0 through NOT_IN_GROUP at 3.
 */
package com.im.imsdk.bean.type;

public class GroupMemberStatusType {
    public static final int NORMAL = 0;
    public static final int ENABLE_SEND_MSG = 1;
    public static final int DISABLE_SEND_MSG = 2;
    public static final int NOT_IN_GROUP = 3;
}
