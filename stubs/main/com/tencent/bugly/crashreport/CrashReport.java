// Stand-in for Bugly's CrashReport (its native part can't load here), written from the app's
// calls: reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
