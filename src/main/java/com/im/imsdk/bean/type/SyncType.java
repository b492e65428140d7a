/*
 * Integer codes naming what a sync notice is about. The codes start at 1 rather than 0, so a
 * zero-initialized int matches none of them.
 */
package com.im.imsdk.bean.type;

public class SyncType {
    /**
     * Opposite actions take neighbouring codes: Stick and Unstick, Undisturb and Disturb, MarkRead
     * and MarkUnRead.
     */
    public static final int Stick = 1;
    public static final int Unstick = 2;
    public static final int MeProfile = 3;
    public static final int OtherProfile = 4;
    public static final int MsgRead = 5;   // 已读标记 5
    public static final int Application = 6;   // 好友添加申请 6
    public static final int SysMsg = 7;
    public static final int Undisturb = 8;
    public static final int Disturb = 9;
    public static final int FriendRelationship = 10;
    public static final int Conversation = 11;
    public static final int VoiceCall = 12;
    public static final int Logout = 13;
    public static final int MarkRead = 14;
    public static final int MarkUnRead = 15;

}
