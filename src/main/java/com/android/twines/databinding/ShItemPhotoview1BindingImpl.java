/*
 * Concrete binding for sh_item_photoview1 that finds views through a static table mapping IDs to
 * indexes and passes them to the parent constructor by index. It defines no variables or
 * expressions. Its rebind cycle therefore only moves a dirty flag: the constructor calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later clears the flag,
 * and hasPendingBindings reports whether that has happened yet.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ShItemPhotoview1BindingImpl extends ShItemPhotoview1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root FrameLayout, so the IDs map to indexes 1 through 7, and
        // mapBindings puts each found view into the slot named here.
        sViewsWithIds.put(R.id.fingerDragHelper, 1);
        sViewsWithIds.put(R.id.static_view, 2);
        sViewsWithIds.put(R.id.anim_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.sh_progress_view, 5);
        sViewsWithIds.put(R.id.sh_progress_text, 6);
        sViewsWithIds.put(R.id.tv_reload, 7);
    }

    public ShItemPhotoview1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root at index 0 plus the seven indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShItemPhotoview1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed. Each cast must match the view type behind its slot, for
        // example slot 3, R.id.anim_view, is cast to PhotoView.
        super(bindingComponent, root, 0
            , (com.library.view.photoview.PhotoView) bindings[3]
            , (com.library.view.helper.FingerDragHelper) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.library.view.CircularProgressView) bindings[5]
            , (com.library.view.helper.SubsamplingScaleImageViewDragClose) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // The tag left on the root is cleared first; setRootTag then stores this binding on root
        // so a later bind on the same view can find it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag bit; it replaces the all-ones starting value when the
            // constructor calls this method.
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
        // Returns true for any variableId and stores nothing.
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
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation racing with the clear cannot be half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
