package com.android.twines

import android.graphics.Bitmap
import com.android.twines.app.util.Utilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app's blur (Utilities) is native code built for Android (libimage.so), which the host JVM can't load:
 * under Robolectric it leaves the bitmap as it is. Tests that open the chat's message menu (blurred behind) use it.
 */
@Implements(Utilities::class)
class ShadowUtilities {
    companion object {
        @JvmStatic @Implementation
        fun __staticInitializer__() {}

        @JvmStatic @Implementation
        fun stackBlurBitmap(src: Bitmap, radius: Int, velocityF: Float) {}
    }
}
