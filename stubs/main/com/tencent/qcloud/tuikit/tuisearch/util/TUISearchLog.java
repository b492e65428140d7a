// Missing part of the app's TUIKit fork: the search's log, to Android's log.
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.util.Log;

public class TUISearchLog {
    private static final String PREFIX = "TUISearch-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
