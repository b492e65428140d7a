/*
 * Stores and reads string values in one private SharedPreferences file. Writes use apply(), which
 * updates memory at once and saves to disk in the background. A missing key reads as an empty
 * string.
 */
package com.im.imsdk.utils;

import android.content.Context;

public class SPUtil {

    private static final String FILE_NAME = "im_sdk_sp";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
