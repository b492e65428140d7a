/*
 * Fills FragmentGroupListBinding from an inflated view tree and applies two text lookups to it.
 * The constructor maps the tree into a six-slot array, casts each slot to its field, stores itself
 * on the root and calls invalidateAll, which raises the single dirty bit and schedules a rebind.
 * executeBindings then clears the flags under the lock and, when the bit was set, writes the
 * search hint and the toolbar title from JsonResUtil. mDirtyFlags is the state these methods
 * share.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 5; slots 0 to 2 hold the root, toolbar and search
        // field, which mapBindings reaches through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clean, 3);
        sViewsWithIds.put(R.id.rl_list, 4);
        sViewsWithIds.put(R.id.rv_group, 5);
    }

    public FragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            );
        // The three views located by tag have their tag reset to null once mapped; setRootTag then
        // stores this binding on the root view so bind can find it later.
        this.editText.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change raised while the views are
        // being updated lands in a fresh bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the hint and title are looked up again after
        // each full invalidation and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
                this.editText.setHint(JsonResUtil.INSTANCE.getString("search"));
                this.toolbar.setTitle(JsonResUtil.INSTANCE.getString("group_chat"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
