/*
 * Fills DialogCancelAccountBinding's fields from the dialog_cancel_account layout and sets the two
 * button labels. The public constructor has mapBindings collect the layout's views into a six-slot
 * array and passes that array to the private constructor, which casts each slot into a field. The
 * private constructor then clears the binding tags and marks everything dirty. A later
 * executeBindings call reads the dirty flags, clears them under the object lock, and applies the
 * button text when the flag is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogCancelAccountBindingImpl extends DialogCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id go in slots 3 to 5. Slots 0 to 2 hold the root and the two
        // tagged buttons, giving six slots in all for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is btnConfirm and slot 2 is btnCancel, so their order here is the reverse of the
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[2]
            , (com.android.twines.app.widget.button.CommonButton) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            );
        // Clears the data binding tags once the views are mapped.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit executeBindings tests, and requestRebind schedules
                // that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidate that arrives during
            // the text updates sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The labels come from JsonResUtil using the keys "twines_cancel" and "confirm".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("twines_cancel"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("confirm"));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
