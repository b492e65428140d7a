// Stand-in for ZoomPreviewPicture's MySimpleTarget (library not served); written from the app's calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
