/*
 * Concrete data binding for the error layout, which has no variables or observable fields: the
 * constructor maps the view tree once, and executeBindings only clears the dirty flags. The static
 * table tells mapBindings which array slot receives each view with an id, and the constructor
 * casts those slots into the superclass fields.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so ids with no binding expressions are
        // numbered from 1; the array size of 4 passed to mapBindings covers the root plus these
        // three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_errorimg, 1);
        sViewsWithIds.put(R.id.tv_no_date, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object array of 4 slots by the table
        // above; no included layouts are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed by index rather than in id order, so error_text in slot 3 goes
        // first and the LinearLayout root in slot 0 second; changing the table means keeping these
        // indexes in step.
        super(bindingComponent, root, 0
            , (LocalTextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FastImageView) bindings[1]
            , (LocalTextView) bindings[2]
            );
        // Clearing the tag removes the layout tag the data binding library leaves on views it
        // maps.
        this.llError.setTag(null);
        // Records this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind; with no expressions, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, since there is no variable for other bits to track.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the same lock invalidateAll writes them with; nothing
        // else follows because no view needs updating.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
