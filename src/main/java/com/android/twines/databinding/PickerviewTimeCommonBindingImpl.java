/*
 * Binds the time-picker layout: a LinearLayout root that holds five WheelView columns, a
 * LinearLayout container, two LocalTextView buttons, a TextView title and a sixth WheelView. The
 * public constructor sizes the array at 11 and lets mapBindings place each view by its id. The
 * private constructor then casts slots 1 to 10, in that order, into the superclass fields. No
 * variable is ever read, so a rebind only clears the dirty flag.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class PickerviewTimeCommonBindingImpl extends PickerviewTimeCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the order of this list, not screen order: day, hour, min, month and
        // second take slots 1 to 5, timepicker 6, tvCancel 7, tvOk 8, tvTitle 9 and year 10. The
        // casts below must keep the same order.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.hour, 2);
        sViewsWithIds.put(R.id.min, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.second, 5);
        sViewsWithIds.put(R.id.timepicker, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvOk, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.year, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PickerviewTimeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root and one for each of the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PickerviewTimeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root has been placed in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction only 0x1 is set, and it stays set
            // until executeBindings zeroes the flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
