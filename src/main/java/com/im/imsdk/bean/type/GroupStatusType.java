/*
 * Integer codes for a group's state, from NONE at 0 to MUTE_ALL at 4.
 */
package com.im.imsdk.bean.type;

public class GroupStatusType {
    public static final int NONE = 0;
    public static final int NORMAL = 1;
    public static final int DISABLE = 2;
    public static final int DELETED = 3;
    public static final int MUTE_ALL = 4;
}
