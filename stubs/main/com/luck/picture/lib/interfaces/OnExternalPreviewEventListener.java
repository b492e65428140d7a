// Stand-in for PictureSelector's OnExternalPreviewEventListener (not served here).
package com.luck.picture.lib.interfaces;

import android.content.Context;
import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    void onPreviewDelete(int position);

    /** A long press on a previewed item; returns true when handled. */
    boolean onLongPressDownload(Context context, LocalMedia media);
}
