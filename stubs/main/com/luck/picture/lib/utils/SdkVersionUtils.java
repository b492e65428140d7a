// Stand-in for PictureSelector's SdkVersionUtils (not served here): written from the app's calls.
package com.luck.picture.lib.utils;

import android.os.Build;

public class SdkVersionUtils {
    public static boolean isQ() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }
}
