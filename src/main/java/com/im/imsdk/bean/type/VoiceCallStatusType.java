/*
 * Ordered integer states of a call. Because DEFAULT is 0, a zero-initialized field reads as
 * DEFAULT, and EXCEPTION sits below it at -1.
 */
package com.im.imsdk.bean.type;

public class VoiceCallStatusType {
    /**
     * EXCEPTION：异常
     * DEFAULT：默认值，未开始，无状态（一般为最初起始值），对应后台默认返回值
     * WAITING：等待接听 -> 对应后台Call
     * JOINED：已加入（接听/加入） -> 对应后台Process
     * END：结束/拒绝/已取消
     */
    public static final int EXCEPTION = -1;
    public static final int DEFAULT = 0;
    public static final int WAITING = 1;
    public static final int JOINED = 2;
    public static final int END = 3;
}
