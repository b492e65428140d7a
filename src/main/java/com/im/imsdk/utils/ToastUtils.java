/*
 * Shows a centered toast with white size-15 text on a dark background through the utilcode
 * library; posting to a main-looper Handler lets callers on any thread use it.
 */
package com.im.imsdk.utils;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import com.im.imsdk.R;

/**
 * 全局Toast工具类
 */

public class ToastUtils {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final String content) {
        // Null or empty text shows nothing; other text is trimmed before display.
        if (!TextUtils.isEmpty(content)) {
            mHandler.post(() -> com.blankj.utilcode.util.ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setBgColor(Color.parseColor("#AA000000"))
                    .setBgResource(R.drawable.toast_bg)
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .show(content.trim())
            );
        }

    }

}
