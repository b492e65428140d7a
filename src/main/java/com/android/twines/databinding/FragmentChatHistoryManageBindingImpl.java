/*
 * Connects fragment_chat_history_manage's views to a click handler. On the first binding pass it
 * gives tvSelectAll and tvClearSelect click listeners, and each click is forwarded to the current
 * ProxyClick. No observables are watched, so mDirtyFlags changes only through invalidateAll and
 * setClick, and executeBindings acts only on the 0x4 bit. The view model is stored for
 * getViewModel, but no view reads it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentChatHistoryManageBindingImpl extends FragmentChatHistoryManageBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions go to slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are
        // the two text views that carry click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.cl_manage_chat_history_bottom, 5);
        sViewsWithIds.put(R.id.tv_select_occupied_size, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback185;

    public FragmentChatHistoryManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, holding indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatHistoryManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is registered, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[3] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[3]) : null
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views that were found by tag.
        this.tvClearSelect.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId matched in _internalCallbackOnClick: 1 for
        // select-all and 2 for clear-selection (above).
        mCallback185 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so this makes the next pass attach
                // both click listeners. It also discards the all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller knows nothing was stored. A value of the
        // wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChatHistoryManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests. Clicks read mClick when they happen, so the
     * new handler is used on the next click without rebinding any view.
     */
    public void setClick(@Nullable com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference. Unlike setClick, it sets no bit, notifies no property change and
     * requests no rebind, and executeBindings never reads mViewModel.
     */
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChatHistoryManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setClick or invalidateAll that runs after this copy sets its bits again, so they
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ProxyClick Click = mClick;

        // Runs only on the first pass or after invalidateAll. A pass triggered by setClick alone
        // (bit 0x1) skips it, since 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvClearSelect, mCallback186);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvSelectAll, mCallback185);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ProxyClick Click = mClick;


        // A null click object makes either click a no-op. Any other sourceId matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // tvSelectAll click
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.selectAll();
                }
                break;
            }
            case 2: {
                // tvClearSelect click
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.clearSelectChat();
                }
                break;
            }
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
