/*
 * Integer codes for conversation kinds, from SINGLE at 0 through NOTIFICATION at 8. They are plain
 * ints, so nothing checks that a value is in range.
 */
package com.im.imsdk.bean.type;

public class GroupType {
    public static final int SINGLE = 0;
    public static final int GROUP = 1;
    public static final int SYSTEM = 2;
    public static final int ANONYM = 3;
    public static final int LIVE = 4;
    public static final int ACTIVITY = 5;
    public static final int CUSTOMER_SERVICE = 6;
    public static final int CHANNEL = 7;
    public static final int NOTIFICATION = 8;
}
