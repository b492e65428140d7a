// ImageSource of the image-preview library: what SubsamplingScaleImageViewDragClose shows, a file Uri or a drawable resource.
package com.library.view.helper;

import android.net.Uri;

public final class ImageSource {
    final Uri uri;
    final int resource;

    private ImageSource(Uri uri, int resource) {
        this.uri = uri;
        this.resource = resource;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri, 0);
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId);
    }

    /** The view never tiles: it always decodes one sampled bitmap. */
    public ImageSource tilingDisabled() {
        return this;
    }
}
