// Stand-in for PictureSelector's ImageEngine (not served here): loads an image (or a video's frame) for the preview.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
