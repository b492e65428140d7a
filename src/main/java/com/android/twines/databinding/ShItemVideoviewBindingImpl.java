/*
 * Concrete binding for sh_item_videoview: it finds views by index, then sets one piece of text.
 * The constructor maps the views into an array, hands them to the parent, and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings then clears the
 * bit and, when it was set, fills the reload label with text looked up by key. This keeps the
 * label in step with invalidation rather than with setVariable, which stores nothing.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ShItemVideoviewBindingImpl extends ShItemVideoviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in this table: tvReload, passed from bindings[1], is placed by mapBindings
        // through the tag on that view rather than by ID.
        sViewsWithIds.put(R.id.fingerDragHelper, 2);
        sViewsWithIds.put(R.id.video_bg, 3);
        sViewsWithIds.put(R.id.video_play_view, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.sh_progress_view, 7);
        sViewsWithIds.put(R.id.sh_progress_text, 8);
        sViewsWithIds.put(R.id.rlBottom, 9);
        sViewsWithIds.put(R.id.ivBottomPlay, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
    }

    public ShItemVideoviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root at index 0, tvReload at 1, and the twelve IDs mapped to 2
        // through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShItemVideoviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.helper.FingerDragHelper) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.library.view.CircularProgressView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView) bindings[4]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // The tag mapBindings used to place tvReload is cleared once the view has been captured.
        this.tvReload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 guarantees that the next executeBindings refreshes the reload text.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so nothing bound here depends
        // on variables.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means an invalidateAll that arrives after this point
        // sets the bit again and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is set only when bit 0x1 was set, for example on the first pass after
        // construction. Later passes without invalidateAll skip the JsonResUtil lookup, so a new
        // value for "reload" appears only after the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReload, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("reload"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
