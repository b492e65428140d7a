// PhoneUtil of the image-preview library: the screen height.
package com.library.tool.ui;

import android.content.Context;

public final class PhoneUtil {
    public static int getPhoneHei(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
