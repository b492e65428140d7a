/*
 * Integer role codes for group members, with NORMAL at 0.
 */
package com.im.imsdk.bean.type;

public class GroupMemberType {
    public static final int NORMAL = 0;
    public static final int LEADER = 1;
    public static final int MANAGER = 2;
}
