/*
 * Fills the date-application dialog's view fields from an inflated tree whose root is a
 * ScrollView. The public constructor runs mapBindings once with the static id table and an array
 * of 9 slots, forwards the views to the parent and then marks the binding dirty. From then on,
 * invalidateAll, hasPendingBindings and executeBindings share only the mDirtyFlags word, guarded
 * by this object's lock, since no variables are bound.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogDateApplicationBindingImpl extends DialogDateApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table order, not layout order, fixes the slots: tv_title is 1 and btn_confirm is 8, with
        // 0 left for the root ScrollView.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_remark, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.view_line_1, 5);
        sViewsWithIds.put(R.id.view_line_2, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogDateApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDateApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: btn_cancel from slot 7 comes
        // first, btn_confirm from slot 8 second and et_remark from slot 3 third.
        super(bindingComponent, root, 0
                , (com.base.baselib.view.LocalTextView) bindings[7]
                , (com.base.baselib.view.LocalTextView) bindings[8]
                , (com.base.baselib.view.LocalEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.base.baselib.view.LocalTextView) bindings[2]
                , (com.base.baselib.view.LocalTextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and nothing is stored, because the layout declares no
        // variables.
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
        synchronized (this) {
            // Resetting to 0 inside the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
