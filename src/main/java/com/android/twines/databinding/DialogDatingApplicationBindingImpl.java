/*
 * Maps the dating-application dialog's inflated tree onto the parent's view fields. The public
 * constructor lets mapBindings fill 8 slots from the static id table, and the private one casts
 * them into the parent's field order and uses the root LinearLayout as llRoot. invalidateAll then
 * marks the binding dirty. With no variables or observed fields, the remaining methods only set,
 * test and clear mDirtyFlags under this object's lock.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogDatingApplicationBindingImpl extends DialogDatingApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the seven ids fill slots 1 to 7; the slot count of 8
        // passed to mapBindings below depends on this.
        sViewsWithIds.put(R.id.msg_body_tv, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_dating_price, 3);
        sViewsWithIds.put(R.id.tv_dating_pay_method, 4);
        sViewsWithIds.put(R.id.tv_remark_title, 5);
        sViewsWithIds.put(R.id.tv_dating_time, 6);
        sViewsWithIds.put(R.id.btn_dating_application, 7);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogDatingApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogDatingApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_dating_pay_method is slot 4 and tv_dating_price is slot 3, yet the
        // pay-method view is passed before the price view to match the parent's parameters.
        super(bindingComponent, root, 0
                , (com.base.baselib.view.LocalTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.base.baselib.view.LocalTextView) bindings[1]
                , (com.base.baselib.view.LocalTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.base.baselib.view.LocalTextView) bindings[5]
        );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is reported as set and nothing is stored, since the layout declares no variables.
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
