/*
 * Static helpers that read app and device data. The path and device-id helpers go through
 * IMContext, so IMContext.init must run first or they fail on a null context. The log path is the
 * files directory plus /imlog/, so a files directory of /x/files gives /x/files/imlog/.
 */
package com.im.imsdk.common;

import android.os.Build;
import android.provider.Settings;

public class SystemUtil {

    public static String getSDKInitPath() {
        return IMContext.getInstance().getApplicationContext().getFilesDir().getAbsolutePath();
    }

    public static String getSDKLogPath() {
        return getSDKInitPath() + "/imlog/";
    }

    public static String getInstanceType() {
        return Build.BRAND;
    }

    public static int getDeviceType() {
        return 2;
    }

    public static String getDeviceID() {
        return Settings.Secure.getString(IMContext.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
