package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_layout, 5);
        sViewsWithIds.put(R.id.new_application_count, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView1;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView2;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView3;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.yz.fastimage.FastImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.yz.fastimage.FastImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.yz.fastimage.FastImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.yz.fastimage.FastImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.MessageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.message.MessageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView1, mCallback1);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView2, mCallback2);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView3, mCallback3);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView4, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click.clickDrawer()
                com.android.twines.ui.fragment.message.MessageFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.clickDrawer();
                }
                break;
            }
            case 2: {
                // click.clickSearch()
                com.android.twines.ui.fragment.message.MessageFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.clickSearch();
                }
                break;
            }
            case 3: {
                // click.clickContacts()
                com.android.twines.ui.fragment.message.MessageFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.clickContacts();
                }
                break;
            }
            case 4: {
                // click.clickCleanUnread()
                com.android.twines.ui.fragment.message.MessageFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.clickCleanUnread();
                }
                break;
            }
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
