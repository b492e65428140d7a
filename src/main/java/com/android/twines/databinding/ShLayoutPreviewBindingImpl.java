/*
 * Concrete binding for sh_layout_preview. It locates the layout's views, hands them to the
 * parent's fields, and on each rebind sets btnShowOrigin's text to JsonResUtil's string for the
 * key "btn_original". mapBindings fills a nine-slot array: some slots are found by ID through
 * sViewsWithIds, the others by their layout tags. One dirty bit in mDirtyFlags, guarded by the
 * object's lock, records that the text still needs setting. invalidateAll raises that bit and
 * executeBindings consumes it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class ShLayoutPreviewBindingImpl extends ShLayoutPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.cl_bg, 3);
        sViewsWithIds.put(R.id.imgCloseButton, 4);
        sViewsWithIds.put(R.id.tv_indicator, 5);
        sViewsWithIds.put(R.id.img_download, 6);
        sViewsWithIds.put(R.id.videoCloseButton, 7);
        sViewsWithIds.put(R.id.fm_image_show_origin_container, 8);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the value to the
     * single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ShLayoutPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShLayoutPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match sViewsWithIds: for example, R.id.viewPager was put at 2, so
        // bindings[2] is cast to HackyViewPager, while slot 0 is the root. A local field count of
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (com.library.view.HackyViewPager) bindings[2]
            );
        // These two views were located through their tags. Once the views are stored, the tags are
        // reset to null.
        this.btnShowOrigin.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it inline, so several invalidations can
        // collapse into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the update then sets them again and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, and 1 & 0x1 is nonzero, so the text is
        // set. A later call with no new invalidation reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowOrigin, JsonResUtil.INSTANCE.getString("btn_original"));
        }
    }
}
