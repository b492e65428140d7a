/*
 * Concrete binding for the group voice-call invite layout. It assigns slots to the identified
 * views, maps the inflated tree into them, wraps the included title bar in its own binding and
 * hands everything to the superclass. The click handler is the only variable it accepts, and it is
 * stored without being applied to any view.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ActivityGroupVoiceCallInviteBindingImpl extends ActivityGroupVoiceCallInviteBinding {

    /**
     * No includes are registered, so the title bar in slot 1 comes back as a plain view and the
     * constructor wraps it by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the largest slot is 5, hence the 6 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.search_title_root, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.recyclerView_selected, 4);
        sViewsWithIds.put(R.id.recyclerView_members, 5);
    }

    public ActivityGroupVoiceCallInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order: slot 3 (edit_text) comes
     * first, and slot 5 (the members list) precedes slot 4. Slot 1 becomes a LayoutTitleBinding
     * when a view was found there, and null otherwise.
     */
    private ActivityGroupVoiceCallInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[1] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            );
        // rootView is slot 0, the same view as root. Its tag is cleared before setRootTag records
        // this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending flags with bit 0x2 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 1 is routed to setClick through an unchecked cast, so an object of another type
     * throws ClassCastException. Any other id returns false, telling the caller the variable was
     * not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.GroupVoiceCallInviteActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: it marks nothing dirty and requests no rebind.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.GroupVoiceCallInviteActivity.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock shared with invalidateAll; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
