// Stand-in for PictureSelector (not served here): written from the app's calls.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) { this.context = context; }

    public static PictureSelector create(Context context) { return new PictureSelector(context); }

    /** mimeType: SelectMimeType.ofImage() or ofAll(). */
    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(context, mimeType, false); }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(context, mimeType, true); }

    public PictureSelectionModel openPreview() { return new PictureSelectionModel(context, 0, false); }
}
