/*
 * Implements the storage-management binding: it finds the layout's views once, sets their texts,
 * looked up by key, and wires two click listeners that forward to the click proxy. A dirty-flag
 * word, guarded by the instance lock, records what has changed. Setters and invalidateAll set bits
 * and request a rebind, and executeBindings later reads and clears the word, then applies only the
 * work those bits call for. Clicks arrive through _internalCallbackOnClick with a source id that
 * selects the proxy method, and the proxy is read at click time, so replacing it needs no view
 * updates.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;

public class FragmentStorageManageBindingImpl extends FragmentStorageManageBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * No included layout needs IncludedLayouts handling; the title include is instead found by id
     * like an ordinary view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slots in the bindings array. For
     * example, R.id.titleLayout goes to slot 12, which the constructor hands to
     * LayoutTitleBinding.bind.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.storageInfoView, 13);
        sViewsWithIds.put(R.id.flow_layout, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.tv_steady_storage_used, 18);
        sViewsWithIds.put(R.id.tv_steady_used_percent, 19);
        sViewsWithIds.put(R.id.cl_storage_card1, 20);
        sViewsWithIds.put(R.id.tv_steady_storage_cache_size, 21);
        sViewsWithIds.put(R.id.cl_storage_card2, 22);
        sViewsWithIds.put(R.id.tv_steady_chat_history_size, 23);
        sViewsWithIds.put(R.id.cl_loading_bg, 24);
        sViewsWithIds.put(R.id.progressBar2, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Built with source id 1 and attached to tvClearCache, while mCallback108 uses id 2 for
     * tvManageChatHistory. The id is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings walks the root tree into a 26-slot array. Slots 0 to 11 are views found through
     * their binding tags, and slots 12 to 25 are found through sViewsWithIds.
     */
    public FragmentStorageManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStorageManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the base constructor's parameters: for example, slot 24
        // becomes clLoadingBg and slot 11 becomes textView4. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[25]
            , (com.android.twines.app.widget.StorageInfoView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , bindings[12] != null ? LayoutTitleBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used only to locate views with bindings, so they stay off the
        // views once mapping is done.
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvManageChatHistory.setTag(null);
        this.tvSteadyChatHistory.setTag(null);
        this.tvSteadyChatHistoryNotice.setTag(null);
        this.tvStorageCacheNotice.setTag(null);
        this.tvStorageCacheTitle.setTag(null);
        this.tvStorageLegend1.setTag(null);
        this.tvStorageLegend2.setTag(null);
        this.tvStorageLegend3.setTag(null);
        this.tvStorageSteadyData.setTag(null);
        // Records this binding on the root so later lookups for the same view find this instance.
        setRootTag(root);
        // listeners
        mCallback108 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces the all-ones initial value. Bit 0x4
                // alone makes executeBindings redo every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read is consistent with setters that may run on other threads.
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
        // Id 1 routes to setClick and id 5 to setViewModel. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.StorageManageFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.StorageManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.StorageManageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the proxy as changed. executeBindings tests only 0x4, so this bit
            // alone updates no views; the listeners pick up the new proxy when they are clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that property id 1 changed before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.StorageManageViewModel ViewModel) {
        // No binding expression in executeBindings reads the view model, so no flag is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered; the base constructor received
        // a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during the rest of
        // this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.me.StorageManageFragment.ProxyClick click = mClick;
        // Only a full rebind sets texts and listeners. For example, dirtyFlags 0x1 from setClick
        // gives 0x1 & 0x4 = 0, so nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("waiting_for_calculate"));
            // The clear-cache label gets mCallback107, which reaches case 1 below when clicked.
            CustomBindAdapter.setOnClick(this.tvClearCache, mCallback107);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClearCache, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_clear"));
            CustomBindAdapter.setOnClick(this.tvManageChatHistory, mCallback108);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManageChatHistory, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_manage"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteadyChatHistory, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_chat_history"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteadyChatHistoryNotice, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_chat_history_notice"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageCacheNotice, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_cache_notice"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageCacheTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_cache"));
            // The first legend and tvStorageSteadyData use the same text key, so they show the
            // same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageLegend1, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_steady_data"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageLegend2, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_occupied"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageLegend3, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_free_space"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageSteadyData, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("storage_steady_data"));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Comes from mCallback107 on tvClearCache.
            case 1: {
                // com.android.twines.ui.fragment.me.StorageManageFragment$ProxyClick
                com.android.twines.ui.fragment.me.StorageManageFragment.ProxyClick click = mClick;
                // com.android.twines.ui.fragment.me.StorageManageFragment$ProxyClick != null
                boolean clickJavaLangObjectNull = false;

                // If no proxy has been set yet, the click is ignored without error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearCache();
                }
                break;
            }
            // Comes from mCallback108 on tvManageChatHistory and calls manageChatHistory on the
            // proxy.
            case 2: {
                // com.android.twines.ui.fragment.me.StorageManageFragment$ProxyClick
                com.android.twines.ui.fragment.me.StorageManageFragment.ProxyClick click = mClick;
                // com.android.twines.ui.fragment.me.StorageManageFragment$ProxyClick != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.manageChatHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
