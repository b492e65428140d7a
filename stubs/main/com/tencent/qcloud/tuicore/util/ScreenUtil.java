// Stand-in for TUICore's ScreenUtil (not served here): screen sizes and dp conversion.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Fits a width x height frame into the container keeping its ratio; returns {width, height}. */
    public static int[] scaledSize(int containerWidth, int containerHeight, int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{containerWidth, containerHeight};
        }
        float scale = Math.min(containerWidth / (float) width, containerHeight / (float) height);
        return new int[]{Math.round(width * scale), Math.round(height * scale)};
    }
}
