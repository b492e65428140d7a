/*
 * Implements the refund-detail binding. It maps the layout's 13 views, and only the LinearLayout
 * at index 1 gets a binding: a click listener set once on a full invalidation. That listener is
 * built with this binding as its Listener, and _internalCallbackOnClick reads the current
 * ProxyClick at click time and calls clickCopyEmail, so replacing the click handler needs no view
 * update. The view model is only stored, and no observable is registered, so onFieldChange never
 * reports a change.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.RefundDetailFragment;
import com.android.twines.viewmodel.state.RefundDetailViewModel;
import com.base.baselib.view.LocalTextView;

public class FragmentRefundDetailBindingImpl extends FragmentRefundDetailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id sit at indices 2 to 12; indices 0 and 1, the root and the clickable
        // LinearLayout, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.refund_notify_content_title, 4);
        sViewsWithIds.put(R.id.tv_refund_notify_content, 5);
        sViewsWithIds.put(R.id.refund_notify_refund_amount_title, 6);
        sViewsWithIds.put(R.id.tv_refund_notify_refund_amount, 7);
        sViewsWithIds.put(R.id.refund_notify_deducted_diamond_title, 8);
        sViewsWithIds.put(R.id.tv_refund_notify_deducted_diamond, 9);
        sViewsWithIds.put(R.id.refund_notify_left_diamond_title, 10);
        sViewsWithIds.put(R.id.tv_refund_notify_left_diamond, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
    }

    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Built once in the constructor and reused by every binding pass.
     */
    private final View.OnClickListener mCallback37;

    public FragmentRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 is the root, index 1 is the clickable LinearLayout, and 2 to 12 are as
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LocalTextView) bindings[4]
                , (LocalTextView) bindings[8]
                , (LocalTextView) bindings[10]
                , (LocalTextView) bindings[6]
                , (bindings[2] != null) ? LayoutTitleBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[3]
                , (LocalTextView) bindings[12]
                , (LocalTextView) bindings[5]
                , (LocalTextView) bindings[9]
                , (LocalTextView) bindings[11]
                , (LocalTextView) bindings[7]
        );
        this.main.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first pass attaches it; source id 1
        // is the only id this class creates.
        mCallback37 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is tested in executeBindings, so this bit alone drives the listener setup.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable is registered; every event returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the click variable and 5 is viewModel; other ids return false, and a wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setClick((RefundDetailFragment.ProxyClick) variable);
        } else if (5 == variableId) {
            setViewModel((RefundDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable RefundDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so the pass changes no view; the new
            // handler still takes effect because clicks read mClick when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RefundDetailViewModel ViewModel) {
//         == Google 原生数据绑定框架 ==
//         property : viewModel
//         field    : mViewModel
//         getter   : getViewModel()
//         setter   : setViewModel(value)
//         variable number : 5
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.message.RefundDetailFragment.ProxyClick click = mClick;

        // The listener is set on the LinearLayout only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView1, mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.message.RefundDetailFragment.ProxyClick click = mClick;

        // A null ProxyClick turns the click into a no-op; sourceId and the clicked view are not
        // used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.clickCopyEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
