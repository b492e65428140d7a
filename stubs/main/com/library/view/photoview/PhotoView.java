// PhotoView of the image-preview library: an ImageView that fits its image to the view and zooms it by pinch and double tap (Matrix scaling).
package com.library.view.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final RectF content = new RectF();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private int zoomTransitionDuration = 200;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    /** Scale a double tap zooms to. */
    protected float doubleTapScale = 2f;
    /** A picture taller than the view starts at its top instead of its middle. */
    protected boolean topAligned;
    protected boolean zoomEnabled = true;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between the minimum scale and doubleTapScale; the library's PhotoView
                // instead steps through its minimum, medium and maximum scales, by default 1, 1.75
                // and 3.
                if (zoomEnabled) animateZoom(scale() > minimumScale * 1.01f ? minimumScale : doubleTapScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // No fling follows a fast swipe here, unlike the library's PhotoView, which keeps
                // the picture gliding after the finger lifts.
                matrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (zoomEnabled) zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    public int getZoomTransitionDuration() { return zoomTransitionDuration; }
    public void setZoomTransitionDuration(int duration) { zoomTransitionDuration = duration; }
    public float getMinimumScale() { return minimumScale; }
    /**
     * There is no order check here; the library's PhotoView throws an IllegalArgumentException
     * unless the minimum, medium and maximum scales rise in that order.
     */
    public void setMinimumScale(float scale) { minimumScale = scale; }
    public float getMaximumScale() { return maximumScale; }
    public void setMaximumScale(float scale) { maximumScale = scale; }

    /** The picture is always fitted to the view first (FIT_CENTER), then scaled by the matrix. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (gestures != null) fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private boolean hasPicture() {
        Drawable d = getDrawable();
        return d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0;
    }

    private float fitScale() {
        Drawable d = getDrawable();
        return Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
    }

    /** Current scale as a multiple of the fitting one. */
    private float scale() {
        if (!hasPicture()) return 1f;
        float[] v = new float[9];
        matrix.getValues(v);
        return v[Matrix.MSCALE_X] / fitScale();
    }

    private void fit() {
        if (!hasPicture()) return;
        Drawable d = getDrawable();
        float s = fitScale() * minimumScale;
        matrix.setScale(s, s);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2,
                topAligned ? 0 : (getHeight() - d.getIntrinsicHeight() * s) / 2);
        apply();
    }

    private void zoomBy(float factor, float x, float y) {
        float now = scale();
        float to = Math.max(minimumScale, Math.min(maximumScale, now * factor));
        matrix.postScale(to / now, to / now, x, y);
        apply();
    }

    private void animateZoom(float to, float x, float y) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale(), to).setDuration(zoomTransitionDuration);
        animator.addUpdateListener(a -> zoomBy((float) a.getAnimatedValue() / scale(), x, y));
        animator.start();
    }

    /** Keeps the picture on the view: centred along a side where it is smaller, edge to edge where it is larger. */
    private void apply() {
        if (!hasPicture()) return;
        Drawable d = getDrawable();
        content.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(content);
        matrix.postTranslate(shift(content.left, content.right, getWidth()), shift(content.top, content.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) return (size - end - start) / 2;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        if (event.getPointerCount() > 1 && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /** The pager and the drag-to-close take the finger only where the picture can't move further. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? content.left < -0.5f : content.right > getWidth() + 0.5f;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? content.top < -0.5f : content.bottom > getHeight() + 0.5f;
    }
}
