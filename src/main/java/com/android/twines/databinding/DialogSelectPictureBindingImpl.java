/*
 * Creates the binding for a layout with three text views and two plain views, and no variables or
 * expressions. mapBindings collects the root and the five id-tagged views into a six-slot array.
 * The private constructor passes the views up, marks the root with this binding and schedules a
 * first pass. The dirty flag then only tracks whether that single pass is still due.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class DialogSelectPictureBindingImpl extends DialogSelectPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because slot 0 holds the root. For example, R.id.line2 maps to
        // 5, the last view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_gallery, 2);
        sViewsWithIds.put(R.id.btn_photograph, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three LocalTextView casts fail with ClassCastException if the layout uses a
        // different class at those ids. Slots 4 and 5 are cast only to View, so any view passes. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings is finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from the view returns it.
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass starts from a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single "rebind all" bit, which is flag 0 in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether executeBindings still has to run, which is the case after
            // construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is kept, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. No view expressions follow, so clearing them is
        // the whole pass.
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
