/*
 * Concrete binding for the group voice-telephone layout. Its static table gives 27 identified
 * views slots 1 to 27, with slot 0 for the root. The constructor maps the inflated tree into those
 * 28 slots, forwards them as typed views to the superclass, then marks the binding dirty. The view
 * model is its only variable: setViewModel or setVariable stores it, but executeBindings writes
 * nothing to views.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ActivityGroupVoiceTelephoneBindingImpl extends ActivityGroupVoiceTelephoneBinding {

    /**
     * With no includes, every view is located by id through sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id needs its own slot. For example, btn_close takes slot 1, becomes bindings[1] and
        // is passed on as btnClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.root_waiting, 4);
        sViewsWithIds.put(R.id.iv_waiting_header, 5);
        sViewsWithIds.put(R.id.tv_waiting_name, 6);
        sViewsWithIds.put(R.id.tv_waiting_alert, 7);
        sViewsWithIds.put(R.id.tv_waiting_count, 8);
        sViewsWithIds.put(R.id.recyclerViewWaiting, 9);
        sViewsWithIds.put(R.id.view_top_shape_waiting, 10);
        sViewsWithIds.put(R.id.view_bottom_shape_waiting, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.cl1, 13);
        sViewsWithIds.put(R.id.ll1, 14);
        sViewsWithIds.put(R.id.btn_mute, 15);
        sViewsWithIds.put(R.id.ll2, 16);
        sViewsWithIds.put(R.id.btn_hang_up, 17);
        sViewsWithIds.put(R.id.ll3, 18);
        sViewsWithIds.put(R.id.btn_speaker, 19);
        sViewsWithIds.put(R.id.cl2, 20);
        sViewsWithIds.put(R.id.ll4, 21);
        sViewsWithIds.put(R.id.btn_hang_up2, 22);
        sViewsWithIds.put(R.id.ll5, 23);
        sViewsWithIds.put(R.id.btn_answer, 24);
        sViewsWithIds.put(R.id.recyclerViewCalling, 25);
        sViewsWithIds.put(R.id.view_top_shape_calling, 26);
        sViewsWithIds.put(R.id.view_bottom_shape_calling, 27);
    }

    /**
     * 28 is the highest slot (27) plus one for the root in slot 0, so adding a view means raising
     * this count and the table together.
     */
    public ActivityGroupVoiceTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass's alphabetical parameters, so slots are read out of
     * order: btnAdd is slot 3, btnAnswer slot 24, btnClose slot 1. Each cast type must match the
     * element in the layout, or construction throws ClassCastException.
     */
    private ActivityGroupVoiceTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[24]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (com.yz.fastimage.FastImageView) bindings[22]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[10]
            );
        // rootView is slot 0. Clearing its tag before setRootTag leaves this binding as the root's
        // tag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending flags with 0x2 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, which is true from construction until the
     * next executeBindings.
     */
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
     * Only variable id 5 is accepted, and it is cast to VoiceTelephoneViewModel. Other ids return
     * false, and an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.VoiceTelephoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without marking anything dirty or requesting a rebind, so this call
     * triggers no view update.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.VoiceTelephoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock that invalidateAll and hasPendingBindings also hold; no view
     * is touched.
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
