/*
 * Keeps a single LLog holding a debug flag that starts true. init ignores its Context and always
 * replaces the instance, so a flag set before init reverts to true, while getInstance creates an
 * instance on first use if init never ran.
 */
package com.im.imsdk.log;

import android.content.Context;

/**
 * 应用日志开关
 */
public class LLog {

    private static LLog instance;
    private boolean isDebuggable = true;

    public static void init(Context context) {
        instance = new LLog();
    }

    public static LLog getInstance() {
        if (instance == null) {
            instance = new LLog();
        }
        return instance;
    }

    public void setIsDebuggable(boolean isDebuggable) {
        this.isDebuggable = isDebuggable;
    }
}
