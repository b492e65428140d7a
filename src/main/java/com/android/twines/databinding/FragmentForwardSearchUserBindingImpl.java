/*
 * Binds the search-user forward layout, where the root sits in slot 0, the included
 * layout_search_title binding in slot 1 and the RecyclerView in slot 2. This binding has no
 * variables of its own. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are all passed on to the child search-title binding, so it updates together with
 * this one.
 */
package com.android.twines.databinding;

import android.view.View;

import com.android.twines.R;

public class FragmentForwardSearchUserBindingImpl extends FragmentForwardSearchUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3-slot bindings array. setIncludes(0, ...) records that the root view holds
        // an include tagged layout_search_title, stored at slot 1 and bound with that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_title"},
            new int[] {1},
            new int[] {com.android.twines.R.layout.layout_search_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    private long mDirtyFlags = -1L;
    public FragmentForwardSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForwardSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the child binding itself, which reaches onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.android.twines.databinding.LayoutSearchTitleBinding) bindings[1]
            );
        this.main.setTag(null);
        // Links the child so that its rebinds are driven from this binding.
        setContainedBinding(this.searchTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the title views.
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so its lifecycle-aware bindings follow the same owner.
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.android.twines.databinding.LayoutSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.android.twines.databinding.LayoutSearchTitleBinding SearchTitle, int fieldId) {
        // A change in the child with fieldId 0 sets bit 0x1 and returns true, which requests a
        // rebind of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clearing the bits above ends this object's pending state. executeBindingsOn then runs
        // the child's own pending bindings, which is the only view work done here.
        executeBindingsOn(searchTitle);
    }
}
