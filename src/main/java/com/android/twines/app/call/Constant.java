/*
 * Defines four public static string constants, each with a value spelled exactly like its own
 * field name.
 */
package com.android.twines.app.call;

/**
 * 常量类
 */
public class Constant {
    public static final String FCM_DATA_KEY = "FCM_DATA_KEY";
    public static final String CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION";
    public static final String CALL_RESPONSE_ACTION_KEY = "CALL_RESPONSE_ACTION_KEY";
    public static final String CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION";
}
