package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Call signalling type codes in two ranges, 0–3 and 100–106; keep each value unique.
 */
public class CustomMessageVoiceCallType {
    public static final int INVITE = 0;
    public static final int END = 1;
    public static final int BUSY = 2;
    public static final int ANSWER = 3;
    public static final int CANCEL = 100;
    public static final int REJECT = 101;
    public static final int HANG_OFF = 102;
    public static final int ERROR = 103;
    public static final int NO_ANSWER = 104;
    public static final int BUSY_MESSAGE = 105;
    public static final int ANSWER_BY_OTHER = 106;
}
