/*
 * Puts localized strings from JsonResUtil into the forward screen's three text views. There are no
 * variables or observables, so the only dirty bit is 0x1, set by invalidateAll. One
 * executeBindings pass writes the texts, and later passes change nothing unless invalidateAll is
 * called again.
 */
package com.android.twines.databinding;

import android.view.View;

import com.android.twines.R;

public class FragmentForwardBindingImpl extends FragmentForwardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 4 to 7; slots 1 to 3 hold the tagged text views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.rv_header, 5);
        sViewsWithIds.put(R.id.select_friend, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;
    public FragmentForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, matching the highest index 7 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (bindings[4] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 has no public field and is kept only so the recent_chat text can be set on
        // it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so this forces the string pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, ignores the value, and reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change callback can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after invalidateAll and sets the texts from the keys recent_chat,
        // create_new_chat and search.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("recent_chat"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("create_new_chat"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search"));
        }
    }
}
