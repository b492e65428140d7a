/*
 * Concrete binding for fragment_select_friend: it maps the inflated views into the base class
 * fields and sets two localized texts. The static tables tell mapBindings which array index each
 * view takes: the included layout_error binding goes to index 6, views with ids go to indexes 4, 5
 * and 7–13, and the views at indexes 0–3 are located without ids. errorLayout is registered as a
 * contained binding, and invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to it. The constructor's invalidateAll sets flag 0x2 and requests a rebind, and
 * executeBindings then writes the texts.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.BR;

public class FragmentSelectFriendBindingImpl extends FragmentSelectFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots, matching the count given to mapBindings, so valid indexes run from 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // layout_error is included under the view at index 0, and its binding is stored at index 6
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {6},
            new int[] {com.android.twines.R.layout.layout_error});
        // Maps each view id to its slot in the bindings array; these views have no expressions and
        // are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 4);
        sViewsWithIds.put(com.android.twines.R.id.emptyLayout, 5);
        sViewsWithIds.put(com.android.twines.R.id.rv_header, 7);
        sViewsWithIds.put(com.android.twines.R.id.select_friend, 8);
        sViewsWithIds.put(com.android.twines.R.id.next, 9);
        sViewsWithIds.put(com.android.twines.R.id.fl_bg, 10);
        sViewsWithIds.put(com.android.twines.R.id.rv_friends, 11);
        sViewsWithIds.put(com.android.twines.R.id.rl_indexBar, 12);
        sViewsWithIds.put(com.android.twines.R.id.contact_indexBar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange uses for
        // errorLayout. Slots 5 and 4 hold plain views that are wrapped with bind() here, or left
        // null when absent, while slot 6 already holds a binding.
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[13]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[5]) : null
            , (com.android.twines.databinding.LayoutErrorBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (bindings[4] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[2]
            );
        // Registers errorLayout as nested inside this binding, so that its rebinds are driven
        // through this one.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find views without ids, which
        // leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass. Without it the two texts would never be set.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2, the flag for the fixed texts, and invalidates the nested error
     * layout before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty flag or when the nested error layout
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and ignored, and the method
     * returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, errorLayout, is observed. Changes reported for any other slot return false and
     * mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.android.twines.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1. Any other field id returns false.
     */
    private boolean onChangeErrorLayout(com.android.twines.databinding.LayoutErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are written only when 0x2 is set. For example, flags 0x1 give 0x1 & 0x2 = 0,
        // so a change from errorLayout alone leaves the texts as they are. JsonResUtil looks each
        // string up by key at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("select_group_chat"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search"));
        }
        // Runs the nested error layout's pending bindings on every pass, whatever flags this
        // binding has.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
