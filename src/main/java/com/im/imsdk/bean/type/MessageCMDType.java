/*
 * Integer command codes telling packet kinds apart. They are plain constants rather than an enum,
 * so an unknown value passes through without any check.
 */
package com.im.imsdk.bean.type;

public class MessageCMDType {
//    消息 0，心跳 1，ack 2，系统消息 3，同步 4, PC在线标志 5， 在线标志 6 , 展示在线 7
    public static final int Message = 0;
    public static final int Heartbeat = 1;
    public static final int ACK = 2;
    public static final int SystemMessage = 3;
    public static final int Sync = 4;
    public static final int PCOnline = 5;
    public static final int Online = 6;
    public static final int ShowOnline = 7;
}
