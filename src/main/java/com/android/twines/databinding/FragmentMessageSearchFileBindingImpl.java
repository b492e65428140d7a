/*
 * Ties the file-search layout's views to FragmentMessageSearchFileBinding. Slots 1 to 4 of the
 * mapBindings array become plain views, and slot 5 becomes a LayoutTitleBinding when present. Two
 * dirty bits exist: setClick stores the handler and sets 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both and applies nothing to any view, so the handler is only read back
 * through getClick.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentMessageSearchFileBindingImpl extends FragmentMessageSearchFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.search_title_root, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageSearchFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSearchFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing title view gives a null title binding instead of passing null to
        // LayoutTitleBinding.bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit 0x2, replacing the all-ones start value and any
                // pending 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted as click, and other ids return false with nothing stored; a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.MessageSearchFileFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.message.MessageSearchFileFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 so hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 about the new handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so later changes wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
