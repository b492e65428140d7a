// SubsamplingScaleImageViewDragClose of the image-preview library: a PhotoView showing one sampled bitmap of a large file, turned as its EXIF says.
package com.library.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.AttributeSet;

import com.library.view.photoview.PhotoView;

import java.io.IOException;

public class SubsamplingScaleImageViewDragClose extends PhotoView {
    private static final long MAX_PIXELS = 8L << 20;
    private int minimumScaleType = 1;
    private int doubleTapZoomStyle;
    private int orientation = -1;

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMinimumScaleType() { return minimumScaleType; }

    /** Type 4 starts a tall picture at its top. */
    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
        topAligned = type == 4;
    }

    public int getDoubleTapZoomStyle() { return doubleTapZoomStyle; }
    public void setDoubleTapZoomStyle(int style) { doubleTapZoomStyle = style; }
    public int getDoubleTapZoomDuration() { return getZoomTransitionDuration(); }
    public void setDoubleTapZoomDuration(int duration) { setZoomTransitionDuration(duration); }
    public float getMinScale() { return getMinimumScale(); }
    /**
     * Scales here are multiples of the fitting scale; in the library's view a scale of 1 means one
     * image pixel per screen pixel.
     */
    public void setMinScale(float scale) { setMinimumScale(scale); }
    public float getMaxScale() { return getMaximumScale(); }
    public void setMaxScale(float scale) { setMaximumScale(scale); }
    public float getDoubleTapZoomScale() { return doubleTapScale; }
    public void setDoubleTapZoomScale(float scale) { doubleTapScale = scale; }
    public void setZoomEnabled(boolean enabled) { zoomEnabled = enabled; }

    /** Degrees to turn the picture; -1 reads them from the file's EXIF. */
    public int getOrientation() { return orientation; }
    public void setOrientation(int degrees) { orientation = degrees; }

    /**
     * This stub decodes on the calling thread, where the library's view loads the image in a
     * background task.
     */
    public void setImage(ImageSource source) {
        if (source.uri == null) {
            setImageResource(source.resource);
            return;
        }
        String path = source.uri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while ((long) options.outWidth * options.outHeight / ((long) options.inSampleSize * options.inSampleSize) > MAX_PIXELS) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int degrees = orientation == -1 ? exifDegrees(path) : orientation;
        if (bitmap != null && degrees != 0) {
            Matrix turn = new Matrix();
            turn.setRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        }
        setImageBitmap(bitmap);
    }

    private static int exifDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
