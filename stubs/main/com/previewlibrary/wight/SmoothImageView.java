// Stand-in for ZoomPreviewPicture's SmoothImageView (library not served): a plain fit-centre ImageView that keeps
// the thumbnail rect and zoomable flag (no enter animation or pinch zoom); written from the app's calls.
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmoothImageView extends ImageView {
    private Rect thumbRect;
    private boolean zoomable = true;

    public SmoothImageView(Context context) { this(context, null); }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setThumbRect(Rect rect) { thumbRect = rect; }

    public void setZoomable(boolean zoomable) { this.zoomable = zoomable; }
}
