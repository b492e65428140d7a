/*
 * Wires the dating-accept dialog's views into the parent's fields. The public constructor has
 * mapBindings walk the tree once into 10 slots using the static id table, and the private
 * constructor casts the slots into the parent's field order. The root LinearLayout becomes llRoot
 * directly instead of a separate root field. Afterwards only mDirtyFlags is kept, which
 * invalidateAll sets and executeBindings clears under this object's lock.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogDatingAcceptBindingImpl extends DialogDatingAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_body_tv, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_dating_time, 3);
        sViewsWithIds.put(R.id.tv_dating_name, 4);
        sViewsWithIds.put(R.id.tv_remark_title, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.cl_handle, 7);
        sViewsWithIds.put(R.id.btn_dating_reject, 8);
        sViewsWithIds.put(R.id.btn_dating_agree, 9);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogDatingAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: slot 0 for the root and slots 1 to 9 for the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogDatingAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_dating_agree sits in slot 9 but is the first argument, because the parent's fields
        // have their own order; bindings[0], the root, fills llRoot.
        super(bindingComponent, root, 0
                , (com.base.baselib.view.LocalTextView) bindings[9]
                , (com.base.baselib.view.LocalTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.base.baselib.view.LocalTextView) bindings[1]
                , (com.base.baselib.view.LocalTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.base.baselib.view.LocalTextView) bindings[5]
        );
        // llRoot is the root view itself, so its tag is cleared before setRootTag records this
        // binding on that same view.
        this.llRoot.setTag(null);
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
            // Any non-zero flag value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
