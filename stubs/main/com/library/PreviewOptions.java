// The options ImagePreview and SquareImagePreview share (image-preview library, written from their callers).
package com.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.twines.R;
import com.library.view.listener.OnBigImagePageChangeListener;
import com.library.view.listener.OnDownloadClickListener;

public abstract class PreviewOptions<T extends PreviewOptions<T>> {
    private Context context;
    private int index;
    private String folderName = "";
    private int zoomTransitionDuration = 200;
    private boolean enableDragClose;
    private int errorPlaceHolder;

    /** Class name of the screen that start() opens. */
    protected abstract String screen();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setIndex(int index) {
        this.index = index;
        return self();
    }

    public T setFolderName(String folderName) {
        this.folderName = folderName;
        return self();
    }

    public T setZoomTransitionDuration(int duration) {
        zoomTransitionDuration = duration;
        return self();
    }

    public T setEnableDragClose(boolean enable) {
        enableDragClose = enable;
        return self();
    }

    public T setErrorPlaceHolder(int resId) {
        errorPlaceHolder = resId;
        return self();
    }

    // The screens load the original always and lay out their own close, download and indicator
    // views, so these options are accepted and not read.
    public T setLoadStrategy(ImagePreview.LoadStrategy strategy) { return self(); }
    public T setShowErrorToast(boolean show) { return self(); }
    public T setEnableClickClose(boolean enable) { return self(); }
    public T setEnableUpDragClose(boolean enable) { return self(); }
    public T setEnableDragCloseIgnoreScale(boolean ignore) { return self(); }
    public T setShowCloseButton(boolean show) { return self(); }
    public T setCloseIconResId(int resId) { return self(); }
    public T setShowDownButton(boolean show) { return self(); }
    public T setDownIconResId(int resId) { return self(); }
    public T setShowIndicator(boolean show) { return self(); }
    public T setIndicatorShapeResId(int resId) { return self(); }

    public int getIndex() { return index; }
    public String getFolderName() { return folderName; }
    public int getZoomTransitionDuration() { return zoomTransitionDuration; }
    public boolean isEnableDragClose() { return enableDragClose; }
    public int getErrorPlaceHolder() { return errorPlaceHolder; }
    public float getMinScale() { return 1f; }
    public float getMediumScale() { return 3f; }
    public float getMaxScale() { return 5f; }
    public int getPreviewLayoutResId() { return R.layout.sh_layout_preview; }

    // No caller sets a shared element or these listeners.
    public View getTransitionView() { return null; }
    public String getTransitionShareElementName() { return null; }
    public OnBigImagePageChangeListener getBigImagePageChangeListener() { return null; }
    public OnDownloadClickListener getDownloadClickListener() { return null; }

    public void start() {
        // A null context returns quietly in this stub, while the library's ImagePreview.start
        // throws an IllegalArgumentException for a missing context or one that is not an Activity.
        if (context == null) return;
        context.startActivity(new Intent().setClassName(context, screen()));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Only the context and index are cleared here; the library's reset returns every other option
     * to its default, so in this stub earlier settings carry over to the next preview.
     */
    public void reset() {
        context = null;
        index = 0;
    }
}
