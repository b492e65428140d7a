/*
 * Exposes a native stack blur for bitmaps and loads the "image" library when the class
 * initializes.
 */
package com.android.twines.app.util;

import android.graphics.Bitmap;

public class Utilities {

    static {
        System.loadLibrary("image");
    }

    public static native void stackBlurBitmap(Bitmap src, int radius, float velocityF);
}
