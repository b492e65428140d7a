// Stand-in for zxing-lite 2.x's LogUtils (library not served): debug lines to logcat; written from the app's calls.
package com.king.zxing.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {}

    public static void d(String msg) { Log.d("ZXingLite", msg); }
}
