/*
 * Thin wrapper over android.util.Log. logSwitch gates debug, info and warning output, while e
 * always logs. String.valueOf makes a null message print as the text "null".
 */
package com.im.imsdk.common;

import android.util.Log;

public class IMLog {

    public static boolean logSwitch = true;

    public static void d(String tag, String msg) {
        if (logSwitch) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (logSwitch) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (logSwitch) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
