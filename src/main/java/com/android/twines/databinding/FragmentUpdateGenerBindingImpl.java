/*
 * Concrete binding for the update_gener layout that keeps no variables and observes no fields. Its
 * only work is to set the left text of the three rows from JsonResUtil lookups. That happens on
 * the first pass after construction and after any later invalidateAll, because both set the single
 * dirty bit that executeBindings reads and clears under the instance lock.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentUpdateGenerBindingImpl extends FragmentUpdateGenerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id, in slot 4, while slots 1 to 3 hold the rows and slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentUpdateGenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateGenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, and slot 4 becomes a nested
        // title binding or null.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((View) bindings[4]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.viewFemale.setTag(null);
        this.viewMale.setTag(null);
        this.viewSecret.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and stands for a full rebind.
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
        // No variables are stored here, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll made during this pass
            // sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The texts are looked up by the keys female, male and secret, and are set only when
            // 0x1 is present. Showing different strings later therefore needs invalidateAll.
            this.viewFemale.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("female"));
            this.viewMale.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("male"));
            this.viewSecret.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("secret"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
